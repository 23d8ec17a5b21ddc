/*
 * Groups a feedback form's readable state and its callbacks into one immutable value object. The
 * constructor receives concrete StateFlowImpl flows and FeedbackViewModel lambda objects, and
 * stores them behind the StateFlow, Function0 and Function1 interfaces. Code holding this object
 * can therefore read the flows but cannot set them without a cast. Name, email, category and
 * description each pair a value flow with an onChange callback. Email, category and description
 * also carry an error flow, but name does not.
 */
package org.valnoria.mobile.about.ux.feedback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowImpl;

public final class FeedbackUiState {
    /**
     * Every field is final and assigned exactly once by the constructor, and the class has no
     * logic beyond storing them.
     */
    public final StateFlow attachmentListFlow;
    public final StateFlow categoryErrorFlow;
    public final StateFlow categoryFlow;
    public final Function1 categoryOnChange;
    public final StateFlow descriptionErrorFlow;
    public final StateFlow descriptionFlow;
    public final Function1 descriptionOnChange;
    public final StateFlow emailErrorFlow;
    public final StateFlow emailFlow;
    public final Function1 emailOnChange;
    public final StateFlow fullScreenImageUriFlow;
    public final StateFlow nameFlow;
    public final Function1 nameOnChange;
    /**
     * These are one-argument callbacks, and the raw Function1 type does not fix the argument's
     * type.
     */
    public final Function1 onAttachedChipClick;
    public final Function0 onDevSendEmailClick;
    public final Function0 onSendClick;
    public final StateFlow sendEmailIntentFlow;
    public final StateFlow toastMessageFlow;
    public final Function1 addAttachment;
    public final Function1 removeAttachment;
    /**
     * These are no-argument callbacks stored as raw Function0.
     */
    public final Function0 resetToast;
    public final Function0 resetSendEmailIntent;
    public final Function0 resetFullScreenUri;

    /**
     * Arguments are positional and many share a type. Swapping two StateFlowImpl or two lambda
     * arguments still compiles but silently wires the wrong flow or callback. Keep call sites in
     * this exact order, which differs from the field order above.
     */
    public FeedbackUiState(StateFlowImpl nameFlow, FeedbackViewModel$$ExternalSyntheticLambda4 nameOnChange, StateFlowImpl emailFlow, StateFlowImpl emailErrorFlow, FeedbackViewModel$$ExternalSyntheticLambda4 emailOnChange, StateFlowImpl categoryFlow, StateFlowImpl categoryErrorFlow, FeedbackViewModel$$ExternalSyntheticLambda4 categoryOnChange, StateFlowImpl descriptionFlow, StateFlowImpl descriptionErrorFlow, FeedbackViewModel$$ExternalSyntheticLambda4 descriptionOnChange, StateFlowImpl toastMessageFlow, StateFlowImpl attachmentListFlow, StateFlowImpl sendEmailIntentFlow, StateFlowImpl fullScreenImageUriFlow, FeedbackViewModel$$ExternalSyntheticLambda1 onSendClick, FeedbackViewModel$$ExternalSyntheticLambda1 onDevSendEmailClick, FeedbackViewModel$$ExternalSyntheticLambda4 onAttachedChipClick, FeedbackViewModel$$ExternalSyntheticLambda4 addAttachment, FeedbackViewModel$$ExternalSyntheticLambda4 removeAttachment, FeedbackViewModel$$ExternalSyntheticLambda1 resetToast, FeedbackViewModel$$ExternalSyntheticLambda1 resetSendEmailIntent, FeedbackViewModel$$ExternalSyntheticLambda1 resetFullScreenUri) {
        this.nameFlow = nameFlow;
        this.nameOnChange = nameOnChange;
        this.emailFlow = emailFlow;
        this.emailErrorFlow = emailErrorFlow;
        this.emailOnChange = emailOnChange;
        this.categoryFlow = categoryFlow;
        this.categoryErrorFlow = categoryErrorFlow;
        this.categoryOnChange = categoryOnChange;
        this.descriptionFlow = descriptionFlow;
        this.descriptionErrorFlow = descriptionErrorFlow;
        this.descriptionOnChange = descriptionOnChange;
        this.toastMessageFlow = toastMessageFlow;
        this.attachmentListFlow = attachmentListFlow;
        this.sendEmailIntentFlow = sendEmailIntentFlow;
        this.fullScreenImageUriFlow = fullScreenImageUriFlow;
        this.onSendClick = onSendClick;
        this.onDevSendEmailClick = onDevSendEmailClick;
        this.onAttachedChipClick = onAttachedChipClick;
        this.addAttachment = addAttachment;
        this.removeAttachment = removeAttachment;
        this.resetToast = resetToast;
        this.resetSendEmailIntent = resetSendEmailIntent;
        this.resetFullScreenUri = resetFullScreenUri;
    }
}
