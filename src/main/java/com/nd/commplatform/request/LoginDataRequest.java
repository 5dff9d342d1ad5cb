/*
 * Runs a request of type 17 that sends the device IMSI and the account encrypted with the stored
 * public key, then turns the server's reply into a result code passed to sendResult. start must be
 * called first: it sets the context, listener and account, creates a RequestDispatcher on a Looper
 * thread, registers three listeners and sends. Each send stores its response buffer in
 * pendingRequests under the returned id, which handleResponse looks up. A 1002 reply saves the
 * server's key and resends once before being reported.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class LoginDataRequest extends CallbackSender {
    /**
     * Value encrypted into the PhoneNum parameter; set by start.
     */
    private String account;
    /**
     * Id of the latest send; a 1002 retry overwrites it.
     */
    int requestId;

    /**
     * Maps request id to its ResponseData buffer; an entry is added on each send and removed in
     * handleResponse.
     */
    HashMap pendingRequests = new HashMap();
    /**
     * Last parsed reply; null until data has been parsed, so a -1 from the first start passes
     * null.
     */
    ResponseParser response;
    RequestDispatcher connection;
    /**
     * Allows exactly one key refresh and resend on code 1002.
     */
    boolean firstAttempt = true;

    static void handleResponse(LoginDataRequest request, int id) {
        // The id must have an entry put by sendRequest, since responseData is dereferenced below
        // without a null check.
        ResponseData responseData = (ResponseData) request.pendingRequests.get(id);
        // Unregistering happens before parsing, and any failure here is printed and ignored so a
        // result is still reported.
        try {
            NetworkManager.getInstance();
            NetworkManager.removeRequest(request.requestId, request.connection);
            request.pendingRequests.remove(Integer.valueOf(request.requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Missing or empty data reports -3 with whatever response was parsed earlier.
        if (responseData.getData() != null && responseData.getData().length != 0) {
            request.response = new ResponseParser(responseData.getData());
            // Unparsable data also reports -3, but with the new parser object.
            if (!request.response.isValid()) {
                Logger2.error(request.tag, "Invalid data!", request.context);
                request.sendResult(request.response, -3, null);
            } else {
                int code = request.response.getResultCode();
                switch (code) {
                    case 0:
                        Logger2.info(request.tag, "success request data!", request.context);
                        request.sendResult(request.response, code, null);
                        break;
                    case 2:
                        Logger2.error(request.tag, "this error code is " + code, request.context);
                        // Code 2 also clears the shared active token before reporting.
                        CommState.activeToken = null;
                        request.sendResult(request.response, code, null);
                        break;
                    case 1002:
                        // The server rejected the public key: store the one it sent and retry once.
                        if (request.firstAttempt) {
                            Logger2.error("Login", "Public key is invalid!", request.context);
                            String publicKey = request.response.getString("PubKey");
                            PublicKeyStore.save(request.context, publicKey);
                            // The key is saved first because sendRequest re-encrypts the account
                            // with the stored key; this reply is not reported, and a second 1002
                            // falls through to sendResult.
                            request.sendRequest();
                            request.firstAttempt = false;
                            break;
                        }
                        request.sendResult(request.response, code, null);
                        break;
                    // 17001 and 17002 are reported without logging, unlike the default branch.
                    case 17001:
                        request.sendResult(request.response, code, null);
                        break;
                    case 17002:
                        request.sendResult(request.response, code, null);
                        break;
                    default:
                        Logger2.error(request.tag, "this error code is " + code, request.context);
                        request.sendResult(request.response, code, null);
                        break;
                }
            }
        } else {
            request.sendResult(request.response, -3, null);
        }
    }

    final int sendRequest() {
        ResponseData responseData = new ResponseData();
        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        String url = UrlBuilder.build(17, ServiceUrls.baseUrl);
        RequestPacket requestPacket = new RequestPacket((byte) 0, (short) 17, this.context);
        Logger2.info("TAG", "Set request parameters!", this.context);
        RequestParams params = new RequestParams();
        params.put("IMSI", DeviceInfoHelper.getImsi(this.context));
        // Null when encryption fails; see encryptPhoneNumber.
        params.put("PhoneNum", encryptPhoneNumber());
        this.requestId = NetworkManager.send(url, requestPacket.build(params), responseData, this.connection, this.context);
        // Stored under the returned id, which handleResponse uses to find the buffer.
        this.pendingRequests.put(this.requestId, responseData);
        return this.requestId;
    }

    /**
     * Decodes the stored public key, encrypts the account with CipherHelper and encodes the
     * result; any exception is printed and null is returned.
     */
    private String encryptPhoneNumber() {
        byte[] bytes = StringCodec.decode(PublicKeyStore.get(this.context));
        CipherHelper cipherHelper = new CipherHelper(bytes);
        try {
            return StringCodec.encode(cipherHelper.encrypt(this.account));
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e2) {
            e2.printStackTrace();
        } catch (NoSuchAlgorithmException e3) {
            e3.printStackTrace();
        } catch (BadPaddingException e4) {
            e4.printStackTrace();
        } catch (IllegalBlockSizeException e5) {
            e5.printStackTrace();
        } catch (Exception e6) {
            e6.printStackTrace();
        }
        return null;
    }

    public final void start(String str, Context context, NdCallbackListener ndCallbackListener) {
        this.context = context;
        this.listener = ndCallbackListener;
        this.account = str;
        // A RequestDispatcher is created only on a thread with a Looper; elsewhere connection
        // keeps its prior value, and when that is null -1 is reported without sending.
        if (Looper.myLooper() != null) {
            this.connection = new RequestDispatcher();
        }
        if (this.connection == null) {
            sendResult(this.response, -1, null);
            return;
        } else {
            this.connection.addListener(new LoginDataRequestIntListener(this));
            this.connection.addListener(new LoginDataRequestPairListener(this));
            this.connection.addListener(new LoginDataRequestChangeListener(this));
        }
        Logger2.info(tag, "begin request data!", context);
        sendRequest();
    }
}
