package com.google.android.gms.common.api.internal;

import android.os.Handler;

import java.util.function.Consumer;

import signin.parcels.AccountResolutionResponse;
import signin.parcels.SignInCallbacksStub;

/**
 * Stand-in under the decompiled name g0_2: the sign-in coordinator. As a SignInCallbacksStub it
 * receives callback code 8, and on its handler's thread hands the account resolution to its
 * listener.
 */
public class g0_2 extends SignInCallbacksStub {
    public final Handler c;
    private final Consumer<AccountResolutionResponse> listener;

    public g0_2(Handler handler, Consumer<AccountResolutionResponse> listener) {
        this.c = handler;
        this.listener = listener;
    }

    public void onAccountResolution(AccountResolutionResponse response) {
        listener.accept(response);
    }
}
