/*
 * Shows a privacy policy dialog that cannot be cancelled, and suspends the caller until the user
 * agrees (true) or declines (false). The bracketed policy title in the message becomes a link that
 * opens PrivacyPolicyActivity. If the waiting coroutine is cancelled, the dialog is dismissed.
 */
package com.lornevik.water.card.util.extension

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.lornevik.water.card.databinding.DialogPrivacyPolicyBinding
import com.lornevik.water.card.ui.activity.privacy.PrivacyPolicyActivity
import com.lornevik.water.card.util.GlobalUtil
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 隐私政策弹窗
 */
suspend fun Context.privacyPolicyDialog(): Boolean {
    return suspendCancellableCoroutine { con ->

        val dialog = AlertDialog.Builder(this).create()
        // show() runs before the window content is replaced, because AlertDialog installs its own
        // layout when first shown and would overwrite a view set earlier.
        dialog.show()
        // Back presses and outside touches cannot close the dialog. Only the two buttons or
        // coroutine cancellation end the wait.
        dialog.setCancelable(false)
        val binding = DialogPrivacyPolicyBinding.inflate(LayoutInflater.from(this))
        dialog.window?.let {
            it.setContentView(binding.root)
            it.setGravity(Gravity.CENTER)
            val lp = it.attributes
            // The width is the screen width minus 40dp. For example, 1080px at density 3 gives
            // 1080 - 120 = 960px.
            lp.width = getScreenWidth() - dp2px(40F)
            // Assigning flags replaces any flags already in the attributes with only the dim flag.
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            lp.dimAmount = 0.5F
            it.attributes = lp
        }
        val tips = "感谢您选择${GlobalUtil.appName}!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》内的所有条款，尤其是:\n" +
                "1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; \n" +
                "2. 约定我们的限制责任、免责条款; " +
                "您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!"
        val builder = SpannableStringBuilder().apply {
            append(tips)
        }
        // The span runs from the first 《 through the first 》 inclusive, hence the +1 on the end
        // index. The tips text must contain both brackets.
        val startIndex = tips.indexOf("《")
        val endIndex = tips.indexOf("》") + 1
        //协议
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@privacyPolicyDialog, PrivacyPolicyActivity::class.java)
                startActivity(intent)
            }
        }
        builder.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(Color.parseColor("#580EFF")),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        //配置协议点击事件touch有效，否则不响应事件
        binding.tv1.movementMethod = LinkMovementMethod.getInstance()
        binding.tv1.text = builder


        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            // The dialog is dismissed first, so the continuation cannot be resumed a second time.
            // The empty lambda handles a resume that arrives after cancellation.
            con.resume(false){}

        }
        binding.tvAgree.setOnClickListener {
            dialog.dismiss()
            con.resume(true){}

        }
        // Removes the dialog instead of leaving it on screen once the caller no longer waits for
        // an answer.
        con.invokeOnCancellation {
            dialog.dismiss()
        }

    }
}
