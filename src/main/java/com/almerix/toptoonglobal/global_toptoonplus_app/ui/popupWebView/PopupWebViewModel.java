/*
 * Holds the popup web view's URL, title, loading flag and visibility flag as LiveData, starting
 * from empty strings and false. Each public name is paired with a mutable one, and both names in a
 * pair point at one object.
 */
package com.almerix.toptoonglobal.global_toptoonplus_app.ui.popupWebView;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import api.APIManager;

public final class PopupWebViewModel extends AndroidViewModel {
    public final MutableLiveData<String> mutableUrl;
    public final MutableLiveData<String> url;
    public final MutableLiveData<Boolean> mutableLoading;
    public final MutableLiveData<String> title;
    public final MutableLiveData<String> mutableTitle;
    public final MutableLiveData<Boolean> loading;
    public final MutableLiveData<Boolean> visible;
    public final MutableLiveData<Boolean> mutableVisible;
    public final APIManager countTracker = new APIManager();
    public final String logTag="PopupWebViewModel";
    public PopupWebViewModel(Application application) {
        super(application);
        this.mutableUrl = new MutableLiveData<>("");
        this.mutableTitle = new MutableLiveData<>("");
        // Starts hidden; visible is the same object.
        this.mutableVisible = new MutableLiveData<>(false);
        this.mutableLoading = new MutableLiveData<>(false);
        // These are aliases, not copies, so a setValue through either name reaches observers of
        // both.
        this.url = mutableUrl;
        this.visible = mutableVisible;
        this.loading = mutableLoading;
        this.title = mutableTitle;
    }
}
