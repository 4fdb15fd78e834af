package com.beltebex.localplayer.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class EqualizerViewModel(application: Application) : AndroidViewModel(application)
