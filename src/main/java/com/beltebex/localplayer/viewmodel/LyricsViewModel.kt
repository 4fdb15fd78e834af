package com.beltebex.localplayer.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class LyricsViewModel(application: Application) : AndroidViewModel(application)
