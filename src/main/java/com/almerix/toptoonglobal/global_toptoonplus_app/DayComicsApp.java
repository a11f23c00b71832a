/*
 * On application start, keeps a static handle to itself and its preferences, then reports two
 * counts to the server. A blocking fetch returns the stored download count, and if that count is
 * zero a report coroutine is launched and a Retrofit download-count call is enqueued. A second
 * blocking fetch returns the saved check date, and if it is empty or falls on a different calendar
 * day, a submit coroutine gets today's date and a DAU call is enqueued. DataStoreHolder reads the
 * preferences through the static instance, so onCreate must have run first.
 */
package com.almerix.toptoonglobal.global_toptoonplus_app;

import android.util.Log;

import support.CoroutineRunner;

import app.coroutines.AppDownloadCountFetchKt;
import app.coroutines.BaseApplication;
import app.coroutines.DavCheckDateFetchKt;
import app.coroutines.DavCheckSubmitKt;
import app.coroutines.DownloadCountReportKt;

import app.prefs.AppPreferences;

import api.APIManager;
import api.DauCount;
import api.DauCountCallback;
import api.DownloadCount;
import api.DownloadCountCallback;

import app.network.ApiClient;

import retrofit2.Call;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import kotlinx.coroutines.GlobalScope;

public final class DayComicsApp extends BaseApplication {
    /**
     * Set at the start of onCreate and read by DataStoreHolder, so it is null until then.
     */
    public static DayComicsApp instance;
    public AppPreferences dataStore;
    public final String logTag="DayComicsApp";
    public final APIManager countTracker=new APIManager();
    @Override
    public final void onCreate() {
        super.onCreate();
        instance=this;
        this.dataStore = new AppPreferences(this);
        // runBlocking holds the calling thread until the fetch returns, and the result is cast to
        // String and parsed, so a non-numeric value throws NumberFormatException out of onCreate.
        int download_count= Integer.parseInt((String) CoroutineRunner.runBlocking((scope, continuation) -> AppDownloadCountFetchKt.AppDownloadCountFetch(continuation)));
        boolean download_result=download_count==0;
        if (download_result){
            // This runs in the background on GlobalScope, and onCreate goes on without waiting for
            // the report.
            CoroutineRunner.launch(GlobalScope.INSTANCE, null, 0, (scope, continuation) -> DownloadCountReportKt.DownloadCountReport(continuation), 3);
            DownloadCount downloadCount = new DownloadCount();
            Call<DownloadCount> downloadCall = ApiClient.api.setDownloadCount(downloadCount);
            if (downloadCall != null) {
                downloadCall.enqueue(new DownloadCountCallback(countTracker));
            }
            Log.d(logTag,"App Dounload Count");
        }
        String saveDate = (String) CoroutineRunner.runBlocking((scope, continuation) -> DavCheckDateFetchKt.DavCheckDateFetch(continuation));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String currentTimeString = sdf.format(Calendar.getInstance().getTime());
        boolean isCompareDate = true;
        if (!"".equals(saveDate)) {
            boolean isGreaterOrSame = false;
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar oldDate = Calendar.getInstance();
            try {
                // A saved date that does not match yyyy-MM-dd makes parse throw, and sneakyThrow
                // passes the ParseException on unchecked, ending onCreate.
                oldDate.setTime(dateFormat.parse(saveDate));
            } catch (ParseException parseException) {
                throw sneakyThrow(parseException);
            }
            Calendar currentDate = Calendar.getInstance();
            System.out.println("old " + saveDate);
            System.out.println("now " + currentDate.getTime());
            // Only year, month and day of month are compared, so the time of day is ignored. A
            // date saved earlier today skips the report, while one from yesterday, or from this
            // day a year ago, sends it.
            if (oldDate.get(Calendar.DAY_OF_MONTH) == currentDate.get(Calendar.DAY_OF_MONTH) && oldDate.get(Calendar.MONTH) == currentDate.get(Calendar.MONTH) && oldDate.get(Calendar.YEAR) == currentDate.get(Calendar.YEAR))
                isGreaterOrSame = true;
            if (isGreaterOrSame) {
                System.out.println("isCompareDate false");
                isCompareDate = false;
            }
        }
        if (isCompareDate) {
            CoroutineRunner.launch(GlobalScope.INSTANCE, null, 0, (scope, continuation) -> DavCheckSubmitKt.DavCheckSubmit(currentTimeString, continuation), 3);
            DauCount dauCount = new DauCount();
            Call<DauCount> dauCall = ApiClient.api.setDauCount(dauCount);
            if (dauCall != null) {
                dauCall.enqueue(new DauCountCallback(countTracker));
            }
            Log.d(logTag,"App Dau Count");
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets a checked exception leave without a throws clause. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), since
        // nothing is ever returned.
        throw (T) thrown;
    }

    public static final class DataStoreHolder {
        public static final AppPreferences getDataStore() {
            DayComicsApp instance = DayComicsApp.instance;
            AppPreferences dataStore = instance.dataStore;
            return dataStore;
        }
    }
}
