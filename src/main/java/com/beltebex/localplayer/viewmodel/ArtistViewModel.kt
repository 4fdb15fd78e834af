package com.beltebex.localplayer.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class ArtistViewModel(application: Application) : AndroidViewModel(application)
