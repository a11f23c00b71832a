package tasks;

import com.google.android.gms.common.api.internal.g0_2;

import signin.parcels.AccountResolutionResponse;

/**
 * Hands an account resolution that arrived as callback code 8 to its coordinator, on the thread of
 * the coordinator's handler.
 */
public final class PostedTask implements Runnable {
    public final g0_2 coordinator;
    public final AccountResolutionResponse response;

    /** code is the callback code the response came with, always 8. */
    public PostedTask(g0_2 coordinator, AccountResolutionResponse response, int code) {
        this.coordinator = coordinator;
        this.response = response;
    }

    @Override
    public void run() {
        coordinator.onAccountResolution(response);
    }
}
