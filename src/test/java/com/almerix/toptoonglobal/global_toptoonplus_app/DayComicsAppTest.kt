/*
 * Checks the first-install and daily-use reports that DayComicsApp.onCreate sends, driven by the
 * DataStore's download count and last execute date. stored writes or removes both keys. onCreate
 * is called again on the same application object for each later start. Server counters are
 * compared with snapshots taken first.
 */
package com.almerix.toptoonglobal.global_toptoonplus_app

import androidx.test.core.app.ApplicationProvider
import app.prefs.AppPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.TestServer
import testing.TestServer.await
import testing.TestServer.edit
import testing.TestServer.settle
import java.text.ParseException
import java.time.LocalDate

/** The Application's start reports a first install once and a daily use once a day. */
@RunWith(RobolectricTestRunner::class)
class DayComicsAppTest {
    private val server = TestServer.server
    private val app = ApplicationProvider.getApplicationContext<DayComicsApp>()
    private val store get() = DayComicsApp.DataStoreHolder.getDataStore()

    /**
     * A null removes the key, which is how a first install is set up.
     */
    private fun stored(date: String?, count: String?) = edit {
        if (count == null) it.remove(AppPreferences.APP_DOWNLOAD_COUNT_KEY) else it[AppPreferences.APP_DOWNLOAD_COUNT_KEY] = count
        if (date == null) it.remove(AppPreferences.LAST_APP_EXECUTE_DATE_KEY) else it[AppPreferences.LAST_APP_EXECUTE_DATE_KEY] = date
    }

    private fun storedCountAndDate() = runBlocking { store.appDownloadCountFlow.first() to store.lastAppExecuteDateFlow.first() }

    @Test
    fun firstStartReportsBothThenOnlyOncePerDay() {
        stored(date = null, count = null)
        val downloads = server.downloadCount()
        val daus = server.dauCount()
        app.onCreate()
        await { server.downloadCount() == downloads + 1 && server.dauCount() == daus + 1 }
        // After the first start the count reads 1 and the date is today's in ISO form.
        await { storedCountAndDate() == ("1" to LocalDate.now().toString()) }

        app.onCreate()
        settle()
        assertEquals(downloads + 1, server.downloadCount())
        assertEquals(daus + 1, server.dauCount())

        // Yesterday with a count of 1 should add a daily use but no second install.
        stored(date = LocalDate.now().minusDays(1).toString(), count = "1")
        app.onCreate()
        await { server.dauCount() == daus + 2 }
        settle()
        assertEquals(downloads + 1, server.downloadCount())
        assertEquals(LocalDate.now().toString(), storedCountAndDate().second)
    }

    @Test
    fun dateRuleSendsForAnyOtherDayAndRefusesABadDate() {
        val daus = server.dauCount()
        // A date in the future also counts as another day and is reported.
        stored(date = LocalDate.now().plusDays(1).toString(), count = "1")
        app.onCreate()
        await { server.dauCount() == daus + 1 }

        stored(date = LocalDate.now().minusYears(1).toString(), count = "1")
        app.onCreate()
        await { server.dauCount() == daus + 2 }

        // A date not in ISO form makes onCreate throw ParseException; finally puts today back so
        // later starts parse.
        stored(date = "16/12/2026", count = "1")
        try {
            assertThrows(ParseException::class.java) { app.onCreate() }
        } finally {
            stored(date = LocalDate.now().toString(), count = "1")
        }
    }
}
