package com.beltebex.localplayer.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class AlbumEditViewModel(application: Application, val albumName: String, val artistName: String) :
    AndroidViewModel(application)
