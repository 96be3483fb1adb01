/*
 * Immutable value holder for the chat screen's settings and user status: eight final fields set
 * once by the constructor, with equals, hashCode and toString all defined over the same eight
 * fields, so two states built from the same arguments compare equal and print alike. Nothing here
 * checks the numbers, so zero or negative counts pass through unchanged.
 */
package app.chat.message;

import com.google.android.gms.internal.measurement.b2_2;

import k1.e1_2;

public final class AiChatUiState {
    public final boolean enableChatSimilarShots;
    public final boolean enableVoiceInput;
    public final boolean isProUser;
    public final boolean showFollowUp;
    public final boolean showOnboarding;
    public final int timeBeforeApplyingEffect;
    public final int maxInputPhoto;
    public final int balance;

    /**
     * Parameters come in a different order than the fields are declared: timeBeforeApplyingEffect
     * first, then the four flags, then maxInputPhoto, balance and isProUser last. Positional
     * callers must follow this list.
     */
    public AiChatUiState(int timeBeforeApplyingEffect, boolean enableChatSimilarShots, boolean enableVoiceInput, boolean showOnboarding, boolean showFollowUp, int maxInputPhoto, int balance, boolean isProUser) {
        this.timeBeforeApplyingEffect = timeBeforeApplyingEffect;
        this.enableChatSimilarShots = enableChatSimilarShots;
        this.enableVoiceInput = enableVoiceInput;
        this.showOnboarding = showOnboarding;
        this.showFollowUp = showFollowUp;
        this.maxInputPhoto = maxInputPhoto;
        this.balance = balance;
        this.isProUser = isProUser;
    }

    /**
     * Compares field by field and returns false at the first difference; the instanceof test also
     * rejects null and any other type.
     */
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AiChatUiState)) return false;
        AiChatUiState other = (AiChatUiState) o;
        if (this.timeBeforeApplyingEffect != other.timeBeforeApplyingEffect) return false;
        if (this.enableChatSimilarShots != other.enableChatSimilarShots) return false;
        if (this.enableVoiceInput != other.enableVoiceInput) return false;
        if (this.showOnboarding != other.showOnboarding) return false;
        if (this.showFollowUp != other.showFollowUp) return false;
        if (this.maxInputPhoto != other.maxInputPhoto) return false;
        if (this.balance != other.balance) return false;
        return this.isProUser == other.isProUser;
    }

    /**
     * Begins with the int hash of timeBeforeApplyingEffect. It passes the running result, 31 and
     * each next field to helper calls, in the same order equals checks them, then adds isProUser's
     * Boolean hash. Keep this order and field set in step with equals.
     */
    public final int hashCode() {
        int result = Integer.hashCode(this.timeBeforeApplyingEffect);
        result = e1_2.i(result * 31, 31, this.enableChatSimilarShots);
        result = e1_2.i(result, 31, this.enableVoiceInput);
        result = e1_2.i(result, 31, this.showOnboarding);
        result = e1_2.i(result, 31, this.showFollowUp);
        result = k8.u_2.b(this.maxInputPhoto, result, 31);
        result = k8.u_2.b(this.balance, result, 31);
        return Boolean.hashCode(this.isProUser) + result;
    }

    /**
     * Prints every field as name=value in the order equals checks them; the final isProUser value
     * and the ')' are handed to a helper together with the builder.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("AiChatUiState(timeBeforeApplyingEffect=");
        sb.append(this.timeBeforeApplyingEffect);
        sb.append(", enableChatSimilarShots=");
        sb.append(this.enableChatSimilarShots);
        sb.append(", enableVoiceInput=");
        sb.append(this.enableVoiceInput);
        sb.append(", showOnboarding=");
        sb.append(this.showOnboarding);
        sb.append(", showFollowUp=");
        sb.append(this.showFollowUp);
        sb.append(", maxInputPhoto=");
        sb.append(this.maxInputPhoto);
        sb.append(", balance=");
        sb.append(this.balance);
        sb.append(", isProUser=");
        return b2_2.l(sb, this.isProUser, ')');
    }
}
