/*
 * Shows a login agreement dialog in which each occurrence of the service-agreement and
 * privacy-agreement titles in two text views becomes a tappable link, and the confirm and cancel
 * views forward taps to the base class's button listener. initView builds the styled text for each
 * view in one chain: highLight on the plain string, then ClickableSpans attached to every regex
 * match in the resulting spannable, then underline. initListener guards both buttons with a
 * per-view 800 ms throttle before calling onButtonClick or onTextClick.
 */
package com.alrorix.xjtx.login

import android.graphics.Color
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Checkable
import com.alrorix.xjtx.base.BaseDialogFragment
import com.alrorix.xjtx.databinding.DialogAgreementBinding
import com.alrorix.xjtx.utils.highLight
import com.alrorix.xjtx.utils.lastClickTime
import com.alrorix.xjtx.utils.transformSpecialChar
import com.alrorix.xjtx.utils.underline
import com.alrorix.xjtx.utils.ext.openUserAgreement
import com.alrorix.xjtx.utils.ext.openUserPrivacy
import java.util.regex.Pattern

class AgreementDialog : BaseDialogFragment<DialogAgreementBinding>(DialogAgreementBinding::inflate) {

    /**
     * Both text views run the same pipeline, so any change to titles, colour or link targets has
     * to be made in both blocks to keep them alike.
     */
    override fun initView() {
        //不可关闭
        cantCloseDialog()

        mDialogBinding.apply {
            // ClickableSpan.onClick is only dispatched when the TextView uses LinkMovementMethod,
            // so without this line tapping a title does nothing.
            dialogContentTv3.movementMethod = LinkMovementMethod.getInstance()
            // The text is read back as a plain String first, so any spans already on it are
            // dropped, and the chain's result replaces the view's text.
            dialogContentTv3.text = dialogContentTv3.text.toString()
                .highLight("《小奖同学用户服务协议》", Color.parseColor("#008CFF"))
                .highLight("《小奖同学隐私协议》", Color.parseColor("#008CFF"))
                .also { spannable ->
                    Pattern.compile("《小奖同学用户服务协议》".transformSpecialChar()).matcher(spannable).let {
                        // Looping on find() gives each occurrence its own span; if the title does
                        // not appear, no span is added and that title stays unclickable.
                        while (it.find()) {
                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing if text is
                            // later inserted at either end of the title.
                            spannable.setSpan(object: ClickableSpan() {
                                override fun updateDrawState(ds: TextPaint) {
                                    // Turns off the underline that ClickableSpan draws by default.
                                    ds.isUnderlineText = false
                                }

                                override fun onClick(widget: View) {
                                    // requireContext throws IllegalStateException if the fragment
                                    // is no longer attached when the span is tapped.
                                    openUserAgreement(requireContext())
                                }
                            }, it.start(), it.end(), SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    // Same matching as above, but a tap here opens the privacy agreement through
                    // openUserPrivacy.
                    Pattern.compile("《小奖同学隐私协议》".transformSpecialChar()).matcher(spannable).let {
                        while (it.find()) {
                            spannable.setSpan(object: ClickableSpan() {
                                override fun updateDrawState(ds: TextPaint) {
                                    ds.isUnderlineText = false
                                }

                                override fun onClick(widget: View) {
                                    openUserPrivacy(requireContext())
                                }
                            }, it.start(), it.end(), SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                .underline("《小奖同学用户服务协议》")
                .underline("《小奖同学隐私协议》")

            // Handled exactly like dialogContentTv3, with separate span objects created for this
            // view.
            dialogContentTv4.movementMethod = LinkMovementMethod.getInstance()
            dialogContentTv4.text = dialogContentTv4.text.toString()
                .highLight("《小奖同学用户服务协议》", Color.parseColor("#008CFF"))
                .highLight("《小奖同学隐私协议》", Color.parseColor("#008CFF"))
                .also { spannable ->
                    Pattern.compile("《小奖同学用户服务协议》".transformSpecialChar()).matcher(spannable).let {
                        while (it.find()) {
                            spannable.setSpan(object: ClickableSpan() {
                                override fun updateDrawState(ds: TextPaint) {
                                    ds.isUnderlineText = false
                                }

                                override fun onClick(widget: View) {
                                    openUserAgreement(requireContext())
                                }
                            }, it.start(), it.end(), SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    Pattern.compile("《小奖同学隐私协议》".transformSpecialChar()).matcher(spannable).let {
                        while (it.find()) {
                            spannable.setSpan(object: ClickableSpan() {
                                override fun updateDrawState(ds: TextPaint) {
                                    ds.isUnderlineText = false
                                }

                                override fun onClick(widget: View) {
                                    openUserPrivacy(requireContext())
                                }
                            }, it.start(), it.end(), SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }.underline("《小奖同学用户服务协议》")
                .underline("《小奖同学隐私协议》")
        }
    }

    override fun initListener() {
        mDialogBinding.run {
            tvConfirm.apply {
                setOnClickListener {
                    // ignore repeated clicks within 800 ms
                    val currentTime = System.currentTimeMillis()
                    // The 800 ms check is skipped when the view is Checkable, so toggle-style
                    // views always react; lastClickTime is stored on tvConfirm itself, so
                    // tvCancel keeps its own 800 ms window.
                    if (currentTime - lastClickTime > 800 || this is Checkable) {
                        lastClickTime = currentTime
                        // mButtonClickListener is nullable; when it is null the tap still updates
                        // lastClickTime but nothing else happens.
                        mButtonClickListener?.onButtonClick()
                    }
                }
            }

            tvCancel.apply {
                setOnClickListener {
                    val currentTime = System.currentTimeMillis()
                    // Example: if a tap at 1000 ms is accepted and stores 1000, a tap at 1500 ms
                    // gives 500, not above 800, and is ignored, while a tap at 1900 ms gives 900
                    // and is accepted.
                    if (currentTime - lastClickTime > 800 || this is Checkable) {
                        lastClickTime = currentTime
                        // Cancel reports through onTextClick, and nothing in this listener
                        // dismisses the dialog.
                        mButtonClickListener?.onTextClick()
                    }
                }
            }
        }
    }
}
