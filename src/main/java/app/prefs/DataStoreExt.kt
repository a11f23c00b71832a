package app.prefs

import android.content.Context

/** The app's one preferences store, as DataStoreHolder builds it. */
val Context.dataStore get() = DataStoreHolder.getDataStore(this)
