/*
 * Search field made of an inflated EditText and a clear button, exposing debounced text as
 * queryFlow and keyboard actions as Event values on a channel. The text watcher and both focus
 * listeners recompute the clear button's visibility. The text setter skips identical content, so
 * watchers do not fire again and the cursor does not move. Focus requests go straight to the
 * EditText.
 */
package org.valnoria.justserve.ui.widget.search

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.theme.overlay.MaterialThemeOverlay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import org.valnoria.justserve.R
import org.valnoria.justserve.databinding.JsSearchViewBinding
import org.valnoria.mobile.ui.ext.inflater
import org.valnoria.mobile.ui.ext.textWatcherFlowDebounced

/**
 * FrameLayout that is a composite of a search edittext field and "x" clear
 * button in one frame.  Allows the clear button to be associated with the search edittext field.
 */
class JsSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) :
    FrameLayout(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr) {

    private val binding = JsSearchViewBinding.inflate(inflater(), this, true)

    /**
     * Channel() with no capacity is a rendezvous channel, so trySend delivers only when a receiver
     * is already waiting; otherwise the event is dropped.
     */
    private val _searchEventChannel = Channel<Event>()
    val searchEventChannel: ReceiveChannel<Event> = _searchEventChannel

    var onSearchFocusedListener: OnFocusChangeListener? = null
    /**
     * Built from the EditText's text changes, with the 500 ms timeout passed to
     * textWatcherFlowDebounced.
     */
    val queryFlow: Flow<CharSequence?> = binding.searchEditText.textWatcherFlowDebounced(timeoutMillis = DEBOUNCE_TIMEOUT_MILLIS)

    private var _textCapWords = false
    var textCapWords: Boolean
        get() = _textCapWords
        set(value) {
            // The whole inputType is replaced, so any other flags set on the field are lost in
            // both branches.
            binding.searchEditText.inputType = if (value) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS else InputType.TYPE_CLASS_TEXT
            _textCapWords = value
        }

    var hint: CharSequence?
        get() = binding.searchEditText.hint
        set(value) {
            binding.searchEditText.hint = value
        }

    var text: CharSequence?
        get() = binding.searchEditText.text
        set(value) {
            // Setting "abc" while the field holds "abc" returns here, leaving the watchers and the
            // selection untouched.
            if (!haveContentsChanged(value, text)) return
            binding.searchEditText.setText(value)
            // Puts the cursor at the end; after setText(null) the length is 0.
            binding.searchEditText.setSelection(text?.length ?: 0)
        }

    init {
        // Runs before setupClearAction, so the first visibility check sees the initial text from
        // the attributes.
        initAttrs(attrs)

        setupClearAction()
        setupOnSearchListener()
        setupFocusListener()

        // Must stay true, or the requestFocus override refuses focus.
        isFocusable = true
    }

    private fun initAttrs(attrs: AttributeSet?) {
        val viewAttributes = context.obtainStyledAttributes(attrs, R.styleable.JsSearchView)
        try {
            // styleable index 1 holds the hint, index 0 the initial text
            binding.searchEditText.hint = viewAttributes.getString(1)
            binding.searchEditText.setText(viewAttributes.getString(0))
        } finally {
            viewAttributes.recycle()
        }
    }

    private fun setupClearAction() {
        // This first check looks only at whether text is empty, not at focus.
        binding.clearTextButton.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateClearButtonStatus()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.clearTextButton.setOnClickListener {
            // Goes through the text setter; the watcher then hides the button because the text is
            // empty.
            text = null
        }
    }

    private fun updateClearButtonStatus() {
        // && binds tighter than ||, so the button is hidden when the text is empty or when neither
        // the field nor the button has focus. Text "a" with the field focused makes it visible.
        binding.clearTextButton.visibility = if (text.isNullOrEmpty() || !binding.searchEditText.hasFocus() && !binding.clearTextButton.hasFocus())
            View.GONE
        else
            View.VISIBLE
    }

    private fun haveContentsChanged(str1: CharSequence?, str2: CharSequence?): Boolean {
        // One null and one non-null counts as changed, so null versus "" returns true.
        if ((str1 == null) != (str2 == null)) {
            return true
        }
        if (str1 == null) {
            return false
        }

        val length = str1.length
        if (str2 == null || length != str2.length) {
            return true
        }

        for (i in 0 until length) {
            if (str1[i] != str2[i]) {
                return true
            }
        }
        return false
    }

    override fun setEnabled(enabled: Boolean) {
        binding.searchEditText.isEnabled = enabled
        binding.clearTextButton.isEnabled = enabled
        // The child views are updated before the container.
        super.setEnabled(enabled)
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Returns false without touching the child when this view is not focusable.
        return if (isFocusable.not()) {
            false
        } else {
            binding.searchEditText.requestFocus(direction, previouslyFocusedRect)
        }
    }

    private fun setupFocusListener() {
        binding.searchEditText.onFocusChangeListener = OnFocusChangeListener { view, hasFocus ->
            updateClearButtonStatus()
            // The outside listener gets the EditText as its view.
            onSearchFocusedListener?.onFocusChange(view, hasFocus)
        }
        // The visibility rule checks the button's focus too, so its focus changes also recompute
        // it.
        binding.clearTextButton.onFocusChangeListener = OnFocusChangeListener { _, _ ->
            updateClearButtonStatus()
        }
    }

    fun setImeOptions(imeOptions: Int) {
        binding.searchEditText.imeOptions = imeOptions
    }

    private fun setupOnSearchListener() {
        // Every editor action, whatever its id or key event, sends an event and is consumed by
        // returning true.
        binding.searchEditText.setOnEditorActionListener { _, _, _ ->
            _searchEventChannel.trySend(Event.OnReturnFromKeyboard(text?.toString() ?: ""))
            true
        }
    }

    companion object {
        private const val DEBOUNCE_TIMEOUT_MILLIS = 500L
    }

    sealed class Event {
        data class OnReturnFromKeyboard(val query: String) : Event()
    }

}
