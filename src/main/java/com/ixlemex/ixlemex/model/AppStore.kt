/*
 * Pairs a package name with an Intent in two read-only properties.
 */
package com.ixlemex.ixlemex.model

import android.content.Intent

class AppStore(val `package`: String, val intent: Intent)
