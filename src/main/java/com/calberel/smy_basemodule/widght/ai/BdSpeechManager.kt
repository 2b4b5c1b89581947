/*
 * Wraps a speech recognizer as a shared singleton that forwards recognition events to one
 * callback. init() builds the recognizer once with online parameters and a listener that posts
 * status messages to an internal handler; the speechStart, speechStop, speechCancel and
 * speechDestroy calls then drive that recognizer. Each handled message has its punctuation
 * stripped and is mapped to a text and code pair for the callback set through startListening.
 */
package com.calberel.smy_basemodule.widght.ai

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.Log

import com.bratetra.basecomponet.widget.asr.recog.CommonRecogParams
import com.bratetra.basecomponet.widget.asr.recog.MyRecognizer
import com.bratetra.basecomponet.widget.asr.recog.OnlineRecogParams
import com.bratetra.basecomponet.widget.asr.recog.listener.MessageStatusRecogListener

/**
 * The constructor is private; callers share the companion instance, which Java code reaches
 * through instanceValue or getInstance.
 */
class BdSpeechManager private constructor(){
    private var mContext : Context? = null
    /**
     * Handler() binds to the looper of the thread that constructs the manager, so that thread must
     * have one, and every result callback runs on it.
     */
    private val mainHandler = TtsHandler()
    var onAsrResultAction : ((message:String,what:Int)->Unit )? = null
    protected var myRecognizer: MyRecognizer? = null
    var apiParams: CommonRecogParams? = null
    companion object{
        private const val TAG = "BdSpeechManager"
        @get:JvmName("instanceValue") @set:JvmName("assignInstance")
        var instance = BdSpeechManager()
        /** The function form Kotlin callers use beside `instance`. */
        @JvmStatic fun getInstance() = instance

        // 识别结果中要删除的中英文标点
        private const val ASR_PUNCTUATION = "，。！？、；：·…—～,.!?;:~"
    }
    fun isInit():Boolean{
        return myRecognizer != null
    }

    /**
     * Registering only replaces the callback, and passing null drops all results; recognition
     * itself begins with speechStart.
     */
    fun startListening(func: ((message:String,what:Int)->Unit)? = null){
        onAsrResultAction = func
    }
    /** The form with only the recognized text: called for final results (status 1). */
    fun startListening(onResult: (message: String) -> Unit) {
        onAsrResultAction = { message, what -> if (what == 1) onResult(message) }
    }
    fun speechStart(){
        Log.i(TAG, "speechStart myRecognizer=$myRecognizer")
        // Does nothing until init has created the recognizer; the parameters are fetched again on
        // each start.
        myRecognizer?.start(apiParams?.fetch())
    }

    fun init(context: Context?){
        mContext = context
        Log.i(TAG, "BdSpeechManager init")
        // Later calls only replace the stored context; the recognizer keeps the one it was built
        // with until speechDestroy clears it.
        if(myRecognizer==null){
            apiParams = OnlineRecogParams()

            val listener = MessageStatusRecogListener(mainHandler)
            myRecognizer = MyRecognizer(mContext, listener)
            Log.i(TAG, "BdSpeechManager myRecognizer")
        }
    }
    protected fun handle(msg: Message) {
        var text = msg.obj.toString()
        // For example, "hello, world." becomes "hello world".
        text = stripPunctuation(text)
        Log.i(TAG, "myRecognizer: $text---what:${msg.what}")
        // Message 3 goes on as empty text with code 0, 7 as empty text with code 2, and 8 as the
        // cleaned text with code 1; any other code is dropped.
        when(msg.what){
            3 -> onAsrResultAction?.invoke("",0)
            7 -> onAsrResultAction?.invoke("",2)
            8 ->onAsrResultAction?.invoke(text,1)
        }
    }

    /**
     * 删除文本中的标点符号
     */
    private fun stripPunctuation(s: String): String {
        if (s.isEmpty()) return s
        val sb = StringBuilder()
        for (c in s) {
            if (!ASR_PUNCTUATION.contains(c)) {
                sb.append(c)
            }
        }
        return sb.toString()
    }



    fun speechStop(){
        Log.i(TAG, "speechStop myRecognizer=$myRecognizer")
        myRecognizer?.stop()
    }
    fun speechCancel(){
        myRecognizer?.cancel()
    }
    fun speechDestroy(){
        if (myRecognizer == null) return
        myRecognizer?.release()
        // Clearing the field lets a later init build a fresh recognizer, while apiParams is kept.
        myRecognizer = null
        Log.i(TAG,"onDestory")
    }


    private inner class TtsHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            handle(msg)
        }
    }


}
