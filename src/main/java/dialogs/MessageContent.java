/*
 * Stores the text and change flags of one messageContent call in final fields so the same call can
 * be replayed later against whatever Composer is passed in.
 */
package dialogs;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import runtime.Composer;

/**
 * Restart block that calls MessageText.messageContent again with the captured message and flags.
 */
public final class MessageContent extends Lambda implements Function2 {

    public final int changedFlags;

    public final String message;

    public MessageContent(int changedFlags, String message) {
        super(2);
        this.message = message;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // The composer's own flag argument is ignored; the stored flags are reused with bit 0 set,
        // so 6 becomes 7.
        MessageText.messageContent(this.changedFlags | 1, composer, this.message);
        return Unit.INSTANCE;
    }
}
