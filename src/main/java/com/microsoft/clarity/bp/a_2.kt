package com.microsoft.clarity.bp

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The app's component, as the classes that are not injected reach it: Hilt's singleton component.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface a_2
