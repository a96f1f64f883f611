package com.music.audioplayer.playmp3music.ui.fragments.audios

/** The library screens' name for the shared AudiosViewModel (Koin resolves the same class). */
typealias LibraryViewModel = AudiosViewModel
