/*
 * Delivers results to an NdCallbackListener: sendResult takes the "Result" string from a parsed
 * response, then passes it and a mapped code on. checkAccess compares the caller's stack frames
 * and keeps a flag that later calls reuse.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener;

import org.json.JSONObject;

public class CallbackSender {
    /**
     * Starts true and is only ever set false, so one failed check in checkAccess denies every
     * later call on this instance.
     */
    private boolean enabled = true;
    protected final String tag = getClass().getSimpleName();
    protected Context context;
    protected NdCallbackListener listener;


    protected final void sendResult(ResponseParser response, int code, Object obj)
    {
        String result = "";
        
        // With no response, no JSON or no "Result" key, the listener's value stays the empty
        // string.
        if (response != null)
        {
            JSONObject json = response.getJson();
            
            if (json != null)
            {
                result = json.optString("Result", "");
            }
        }
        
        if (listener != null && !listener.isFinished())
        {
            listener.setValue(result);
            int mappedCode = ErrorCodeMapper.map(code);
            listener.onResult(mappedCode, obj);
            // Tests the raw code, not the mapped one, after onResult has run; e.g. sendResult(r,
            // 2, x) calls onResult(ErrorCodeMapper.map(2), x) and then notifySessionInvalid.
            if (code == 2) {
                NdMiscCallbackListener.notifySessionInvalid();
            }
        }
    }

    // Grants access only while the five innermost stack frames share the same 19-character class name prefix.
    protected final boolean checkAccess()
    {
        StackTraceElement[] elements = new Throwable().getStackTrace();
        if (elements.length >= 5)
        {
            String firstClassName = elements[0].getClassName().substring(0, 19);
            for (int index = 0; index < 5; index++)
            {
                String element = elements[index].getClassName();
                element = element.substring(0, 19);
                if (!element.equals(firstClassName))
                {
                    this.enabled = false;
                    break;
                }
            }
        }
        if (!this.enabled)
        {
            Log.d(this.tag, "Access Denied");
        }
        return this.enabled;
    }
}
