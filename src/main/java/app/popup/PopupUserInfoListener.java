/*
 * Hands a received user-info url to PopupWebViewModel: onUserInfo logs it under the model's log
 * tag, posts it as the title and posts visible TRUE, the two values PopupWebScreen reads before
 * leaving the popup.
 */
package app.popup;

import android.util.Log;

import api.UserInfoListener;

import com.almerix.toptoonglobal.global_toptoonplus_app.ui.popupWebView.PopupWebViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class PopupUserInfoListener implements UserInfoListener {
    public final PopupWebViewModel popupWebViewModel;

    public PopupUserInfoListener(PopupWebViewModel popupWebViewModel) {
        this.popupWebViewModel = popupWebViewModel;
    }

    @Override
    public final void onUserInfo(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        PopupWebViewModel popupWebViewModel = this.popupWebViewModel;
        Log.d(popupWebViewModel.logTag, "onUserInfo : ".concat(url));
        popupWebViewModel.mutableTitle.postValue(url);
        popupWebViewModel.mutableVisible.postValue(Boolean.TRUE);
    }
}
