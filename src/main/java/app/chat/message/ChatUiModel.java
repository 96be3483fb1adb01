package app.chat.message;

import app.domain.entities.MessageContent$ProcessingContent;

import v20.d2_2;

/**
 * Exposes pending, success and failure holders plus the processing content being shown.
 */
public interface ChatUiModel {

    d2_2 getPending();
    d2_2 getSuccess();
    d2_2 getFailure();

    MessageContent$ProcessingContent getContent();
}
