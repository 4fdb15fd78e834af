package com.beltebex.localplayer.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class SongEditViewModel(application: Application, val songId: Long) : AndroidViewModel(application)
