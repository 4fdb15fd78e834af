package com.beltebex.localplayer.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class AlbumViewModel(application: Application) : AndroidViewModel(application)
