package com.beltebex.localplayer.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class FolderViewModel(application: Application) : AndroidViewModel(application)
