package com.beltebex.localplayer.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class GenreViewModel(application: Application) : AndroidViewModel(application)
