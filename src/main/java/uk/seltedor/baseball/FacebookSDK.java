/*
 * Bridges the host game to the Facebook SDK and Audience Network through one shared instance.
 * Setup must run first: it creates the callback manager used by the share dialog and the login
 * callback, hands it to the activity through a delegate, and creates the friends list. A
 * successful login starts an asynchronous friends query that fills the list read by the
 * index-based getters. Screenshot sharing reads game pixels into a surface, optionally adds the
 * configured watermark, and shows a photo share, falling back to a link share. Ad methods preload,
 * show on the UI thread and report closes as game events.
 */
package uk.seltedor.baseball;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.AppInviteDialog;
import com.facebook.share.widget.ShareDialog;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FacebookSDK {

    /**
     * Created eagerly when the class loads; GetInstance returns this same object on every call.
     */
    static FacebookSDK inst = new FacebookSDK();
//--------------------------
    static FacebookSDK GetInstance() {
        return inst;
    }
//--------------------------
    String TAG = "Monkey|Facebook";
//--------------------------
    AppEventsLogger logger;
//--------------------------
    CallbackManager mCallbackManager;
    /**
     * Created in Setup; ShareLink and ShareScreenshot show content through it, so both need Setup
     * to have run.
     */
    ShareDialog shareDialog;
//--------------------------
    void Setup() {
        Log.d(TAG, "Facebook enabled for this android build");

        Activity activity = BBAndroidGame.AndroidGame().GetActivity();

        // Clears any watermark, so screenshots are shared unmarked until SetScreenshotWatermark is
        // called.
        wm_imgRef = null;

        // One callback manager serves both the share dialog below and the login callback
        // registered in Login; Login reads this field, so Setup has to run before it.
        mCallbackManager = CallbackManager.Factory.create();

        // The delegate carries the callback manager into the host's activity delegation, so
        // results of the login and share screens come back to the registered callbacks.
        FBActivityDelegate activityDelegate = new FBActivityDelegate();
        activityDelegate.callbackManager = mCallbackManager;
        BBAndroidGame.AndroidGame().AddActivityDelegate(activityDelegate);

        shareDialog = new ShareDialog(activity);
        // Share outcomes are only logged; nothing is reported back to the game.
        shareDialog.registerCallback(mCallbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                Log.d(TAG, "Share - onSuccess: " + result);
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "Share - onCancel");
            }

            @Override
            public void onError(FacebookException error) {
                Log.d(TAG, "Share - onError: " + error);
            }
        });

        // Created here rather than at declaration, so the friends callback and the friend getters
        // rely on Setup having run first.
        friends = new ArrayList<FBFriend>();
        // This check and the login check below only log the state at startup; neither result is
        // stored.
        if (IsNativeAppInstalled()) {
            Log.d(TAG, "Facebook native app is installed!");
        } else {
            Log.d(TAG, "Facebook native app is NOT installed!");
        }

        if (this.IsLogedIn()) {
            Log.d(TAG, "Facebook is loged in!");
        } else {
            Log.d(TAG, "Facebook is NOT loged in!");
        }

        // Initialises Audience Network before PreLoadAd or PreLoadRewardedAd creates an ad.
        AudienceNetworkAds.initialize(activity);
    }
//--------------------------
    void PreSetup() {
    }
//------------------------------------------------
    void Login() {
        Activity activity = BBAndroidGame.AndroidGame().GetActivity();

        // Read permissions for the login screen; the result arrives later through the callback
        // manager and the activity delegate.
        List<String> permissionNeeds = Arrays.asList("user_friends",
                "user_about_me");
        LoginManager.getInstance().logInWithReadPermissions(activity, permissionNeeds);

        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        Log.d(TAG, "facebook login success!");
                        // A successful login goes straight on to fetch the friends list; cancel
                        // and error only log.
                        GetFriends();
                    }

                    @Override
                    public void onCancel() {
                        Log.e(TAG, "facebook login canceled");
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        Log.e(TAG, "facebook login failed error: " + exception);
                    }
                });
    }

//-----------------------------------
    boolean IsLogedIn() {
        // Logged in means a current token exists and has not expired; no token counts as logged
        // out.
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null) {
            return false;
        } else {
            return !accessToken.isExpired();
        }
    }
//------------------------------------------------
    void Logout() {
        LoginManager.getInstance().logOut();
    }
//------------------------------------------------
    public List<FBFriend> friends;
//------------------------------------------------
    void GetFriends() {
        Log.d(TAG, "GetFriends called");
        /*make the API call*/
        GraphRequest request = GraphRequest.newMyFriendsRequest(
                AccessToken.getCurrentAccessToken(),
                new GraphRequest.GraphJSONArrayCallback() {
                    @Override
                    public void onCompleted(JSONArray jsonArray, GraphResponse response) {
                        Log.d(TAG, "GetFriends onCompleted");
                        Log.d(TAG, "- jsonArray: " + jsonArray);
                        Log.d(TAG, "- GraphResponse: " + response);

                        // A null array returns before the list is cleared, so friends from an
                        // earlier fetch stay available.
                        if (jsonArray == null) {
                            Log.d(TAG, "GetFriends jsonArray null!");
                            return;
                        }

                        try {
                            Log.d(TAG, "GetFriends list:");
                            // Clearing first makes the list mirror just this response; if a
                            // JSONException stops the loop part way, the friends parsed before it
                            // remain.
                            friends.clear();

                            //parse the JSONArray (jsonArray) for all
                            for (int idx = 0; idx < jsonArray.length(); idx++) {
                                JSONObject friendObj = jsonArray.getJSONObject(idx);
                                FBFriend friend = new FBFriend();
                                //store data you are interested in
                                friend.id = friendObj.getString("id");
                                friend.name = friendObj.getString("name");
                                friends.add(friend);
                                Log.d(TAG, "- id: " + friend.id);
                                Log.d(TAG, "- name: " + friend.name);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

        // The single request is wrapped in a batch and run asynchronously, so the list only
        // changes once the request callback runs; the batch callback does nothing.
        final GraphRequestBatch batch = new GraphRequestBatch(request);

        batch.addCallback(new GraphRequestBatch.Callback() {
            @Override
            public void onBatchCompleted(GraphRequestBatch batch) {
            }
        });
        batch.executeAsync();
    }
//------------------------------
    int GetFriendsCount() {
        // Reflects the last completed fetch, or 0 before any fetch has filled the list.
        return friends.size();
    }
//------------------------------------
    String GetFriendName(int idx) {
        // idx must be from 0 to GetFriendsCount() - 1; List.get throws IndexOutOfBoundsException
        // outside that range.
        return friends.get(idx).name;
    }
//------------------------------------
    String GetFriendId(int idx) {
        return friends.get(idx).id;
    }
//------------------------------------
    String[] GetFriendIdsList() {
        // Copies the ids into a new array in list order, so three friends give a three-element
        // array.
        String res[] = new String[friends.size()];
        for (int i = 0; i < res.length; ++i) {
            res[i] = friends.get(i).id;
        }
        return res;
    }
//---------------------------------------------
    void ShareLink(String linkURL, String description) {
        Log.d(TAG, "ShareLink");

        // The title comes from SetAppShareUrl and the URL string is parsed as given.
        ShareLinkContent.Builder contentBuilder = new ShareLinkContent.Builder()
                .setContentUrl(Uri.parse(linkURL))
                .setContentTitle(shareTitle);
        // An empty description leaves the content description unset rather than setting an empty
        // one.
        if (!"".equals(description)) {
            contentBuilder.setContentDescription(description);
		}

        ShareLinkContent content = contentBuilder.build();

        shareDialog.show(content);
    }
//----------------------
    void DrawBitmapToSurface(Bitmap bm, int x, int y, int w, int h, gxtkSurface surf) {
        // Copies the bitmap's raw pixel bytes into a heap buffer whose backing array is read
        // below, four bytes per pixel, so there are getByteCount() / 4 pixels.
        ByteBuffer buffer = ByteBuffer.allocate(bm.getByteCount());
        bm.copyPixelsToBuffer(buffer);
        buffer.flip();
        byte[] arr = buffer.array();

        int[] ibuffer = new int[bm.getByteCount() / 4];
        // Byte 3 of each pixel becomes bits 24 to 31 of one int and bytes 0, 1, 2 fill the lower
        // bytes in that order; the masks are needed because Java bytes are signed, so a byte such
        // as 0x80 would sign-extend and set every higher bit.
        for (int i = 0; i < ibuffer.length; i++) {
            // argb
            ibuffer[i] = (arr[i*4 + 3] << 24)&(0xff << 24) | (arr[i*4 + 0] << 16)&(0xff << 16)
            | (arr[i*4 + 1] << 8)&(0xff << 8) | (arr[i*4 + 2] << 0)&(0xff << 0);
        }
        // Writes w by h ints from offset 0 with a row pitch of w into surf at x, y; w and h must
        // match the bitmap's size for the rows to line up.
        bb_graphics.g_device.WritePixels3(surf, ibuffer, x, y, w, h, 0, w);
    }
//----------------------
    gxtkSurface TakeScreenshot(float x, float y, float w, float h) {
        // Arguments are fractions of the game view, clamped to 0 to 1 before they are turned into
        // pixels.
        x = ClampAux(x, 0.0f, 1.0f);
        y = ClampAux(y, 0.0f, 1.0f);
        w = ClampAux(w, 0.0f, 1.0f);
        h = ClampAux(h, 0.0f, 1.0f);

        int gameW = BBAndroidGame.AndroidGame().GetGameView().getWidth();
        int gameH = BBAndroidGame.AndroidGame().GetGameView().getHeight();

        // Example: on a 1280 by 720 view, x 0.25 and w 0.5 give a region starting at pixel 320 and
        // 640 pixels wide.
        x *= (float)gameW;
        y *= (float)gameH;
        w *= (float)gameW;
        h *= (float)gameH;

        // Sizes are truncated to ints and the row pitch equals the width, so the array holds
        // exactly width times height pixels.
        int[] rgbArray = new int[(int)w * (int)h];
        bb_graphics.g_device.ReadPixels(rgbArray, (int)x, (int)y, (int)w, (int)h, 0, (int)w);
        Bitmap bm = Bitmap.createBitmap(rgbArray, (int)w, (int)h, Bitmap.Config.ARGB_8888);

        // The captured bitmap is copied into a new surface of the same size, which is what the
        // caller receives.
        gxtkSurface surf = bb_graphics.g_device.CreateSurface((int)w, (int)h, null, 0);

        DrawBitmapToSurface(bm, 0, 0, (int)w, (int)h, surf);

        return surf;
    }
//-------------------------------------------------
    int wm_drawX;
    int wm_drawY;

    /**
     * Anchor 0 scales xRel over the full width; anchor 1 scales it over the width minus the
     * watermark, so xRel 1 puts the right edge on the image edge: width 800, watermark 200, xRel 1
     * gives 600. Any other anchor value leaves 0. Vertical works the same way.
     */
    void CalculateWatermarkDrawPos(int fullWidth, int fullHeight, int wmWidth, int wmHeight) {
		wm_drawX = 0;
        if (wm_anchHoriz == 0) {
            wm_drawX = (int)((float)fullWidth * wm_xRel);	// left
		}
		if (wm_anchHoriz == 1) {
            wm_drawX = (int)((float)(fullWidth - wmWidth) * wm_xRel);	// right
		}

		wm_drawY = 0;
		if (wm_anchVert == 0) {
            wm_drawY = (int)((float)fullHeight * wm_yRel);	// top
		}
        if (wm_anchVert == 1) {
            wm_drawY = (int)((float)(fullHeight - wmHeight) * wm_yRel);	// bottom
        }
    }
//-------------------------------------------------
    Bitmap DrawWatermark(gxtkSurface surf) {
        // With no watermark surface, or one without a bitmap, the screenshot bitmap is returned
        // unchanged.
        if (wm_imgRef == null) {
            return surf.bitmap;
        }
        if (wm_imgRef.bitmap == null) {
            return surf.bitmap;
        }

        Bitmap ref = wm_imgRef.bitmap;

        // A positive wm_xScale makes the watermark that fraction of the surface width: surface
        // 800, watermark 200, wm_xScale 0.25 gives 0.25 * 800 / 200 = 1.0. Zero or below keeps
        // 1.0.
        float wmXScale = 1.0f;
        if (wm_xScale > 0.0f) {
            wmXScale = wm_xScale * (float)surf.width / (float)ref.getWidth();
		}

	    float wmYScale = 1.0f;
	    if (wm_yScale > 0.0f) {
            wmYScale = wm_yScale * (float)surf.height / (float)ref.getHeight();
		}

	    // One uniform factor keeps the watermark's aspect ratio; a positive wm_yScale overrides
	    // the horizontal factor.
	    float wmScale = wmXScale;
	    if ( wm_yScale > 0.0f ) {
            wmScale = wmYScale;
		}

        // The scaled size is what positioning uses, so anchor 1 aligns the drawn edge, not the
        // original image edge.
        int scaledWidth = (int)((float)ref.getWidth() * wmScale);
	    int scaledHeight = (int)((float)ref.getHeight() * wmScale);

	    CalculateWatermarkDrawPos(surf.width, surf.height, scaledWidth, scaledHeight);

        Matrix matrix = new Matrix();
        // Android Matrix values are row-major: the uniform scale sits on the diagonal and the draw
        // position is the translation, so the watermark is scaled about its origin and then moved
        // into place.
        float[] matVal = {
            wmScale, 0, wm_drawX,
            0, wmScale, wm_drawY,
            0, 0, 1
        };

        matrix.setValues(matVal);

        Bitmap source = surf.bitmap;
        Bitmap watermark = ref;
        // A new bitmap with the source's size and config receives the screenshot, drawn unchanged,
        // and then the watermark on top; the surface's own bitmap is not modified.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), source.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(source, new Matrix(), null);
        canvas.drawBitmap(watermark, matrix, null);

        return result;
    }

    void ShareScreenshot(float x, float y, float w, float h, String description) {
        Log.d(TAG, "ShareScreenshot");

        // A photo is shared only when the Facebook app package is found; otherwise a link to
        // appLinkUrl is shared, and description is used only in that fallback.
        if (IsNativeAppInstalled()) {
            gxtkSurface screenshot = TakeScreenshot(x, y, w, h);
            if ( screenshot == null || screenshot.bitmap == null) {
                Log.d(TAG, "Error! ShareScreenshot failed. Null bitmap");
                return;
		    }

            Bitmap bm = screenshot.bitmap;

            if (wm_imgRef != null) {
                bm = DrawWatermark(screenshot);
		    }

            SharePhoto photo = new SharePhoto.Builder()
                    .setBitmap(bm)
                    .build();

            SharePhotoContent content = new SharePhotoContent.Builder()
                    .addPhoto(photo)
                    .build();

            shareDialog.show(content);
        } else {
            ShareLink(this.appLinkUrl, description);
        }
    }
//--------------------------
    void SetScreenshotWatermark(gxtkSurface imgRef, int anchHoriz, int anchVert, float xRel, float yRel, float xScale, float yScale) {
        // Settings are kept for later ShareScreenshot calls; CalculateWatermarkDrawPos positions
        // only anchors 0 and 1, and scales of 0 or less leave the watermark at its own size.
        wm_imgRef = imgRef;
        wm_anchHoriz = anchHoriz;
        wm_anchVert = anchVert;
        wm_xRel = xRel;
        wm_yRel = yRel;
        wm_xScale = xScale;
        wm_yScale = yScale;
    }
//-------------------------------------------------
    int wm_anchHoriz;
    int wm_anchVert;
    gxtkSurface wm_imgRef;
    float wm_xRel;
    float wm_yRel;
    float wm_xScale;
    float wm_yScale;
//--------------------------
    void SetWebviewLoginMode(boolean enable) {
    }
//--------------------------
	boolean IsNativeAppInstalled() {
        // The app counts as installed when this package name resolves; NameNotFoundException means
        // it is absent.
        String uri = "com.facebook.katana";
        boolean installed = false;

        try {
            BBAndroidGame.AndroidGame().GetActivity().getApplicationContext().getPackageManager().getApplicationInfo(uri, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        return installed;
    }
//-----------------------------------
    String GetTokenString() {
        // Precondition: a current access token must exist, as checked by IsLogedIn.
        return AccessToken.getCurrentAccessToken().getToken();
    }
//-------------------------------------------------
    void InviteFriendsToApp() {
        // The invite is shown only when the SDK reports that the dialog can be shown; otherwise
        // only an error is logged. Both URLs come from SetAppShareUrl.
        if (AppInviteDialog.canShow()) {
            Log.d(TAG, "InviteFriendsToApp");
            AppInviteContent content = new AppInviteContent.Builder()
                    .setApplinkUrl(this.appLinkUrl)
                    .setPreviewImageUrl(this.previewImageUrl)
                    .build();
            AppInviteDialog.show(BBAndroidGame.AndroidGame().GetActivity(), content);
        } else {
            Log.d(TAG, "Error: InviteFriendsToApp cannot show AppInviteDialog");
        }
    }

	String appLinkUrl;
    String previewImageUrl;
    String shareTitle;
//--------------------------
    void SetAppShareUrl(String linkUrl, String previewUrl, String title) {
        this.appLinkUrl = linkUrl;
        this.previewImageUrl = previewUrl;
        this.shareTitle = title;
    }
//--------------------------
    void SetConsent(boolean hasConsent) {
        // One consent flag switches automatic app event logging and advertiser ID collection
        // together.
        FacebookSdk.setAutoLogAppEventsEnabled(hasConsent);
        FacebookSdk.setAdvertiserIDCollectionEnabled(hasConsent);
    }
//-----------------------------------
    InterstitialAd interstitialAd = null;

    private Activity GetActivity() {
        return BBAndroidGame.AndroidGame().GetActivity();
    }
//-----------------------------------
    private void TriggerEvent(String eventId) {
        // Wraps the id in a MonkeyEvent and hands it to the shared EventListener; the game learns
        // of ad closes and completions only through these ids.
        final MonkeyEvent ev = new MonkeyEvent(eventId);
        EventListener.GetInstance().TriggerEvent(ev);
    }
//-----------------------------------
    void PreLoadAd(String placementId) {
        Log.d(TAG, "PreLoadAd [" + placementId + "]");

        // Each call replaces the held interstitial, so only the most recently requested placement
        // can be shown.
        this.interstitialAd = new InterstitialAd(this.GetActivity(), placementId);

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.d(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.d(TAG, "Interstitial ad dismissed.");
                // Dismissal is the only interstitial outcome sent to the game; load errors are
                // only logged, so no event reaches the game when loading fails.
                TriggerEvent("facebook-interstitial-ad-closed");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.d(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        this.interstitialAd.loadAd(
                this.interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }
//-----------------------------------
    boolean IsAdAvailable() {
        // Available means an ad object exists, has finished loading and has not been invalidated.
        if (this.interstitialAd == null) {
            return false;
        }

        if (!this.interstitialAd.isAdLoaded()) {
            return false;
        }

        if (this.interstitialAd.isAdInvalidated()) {
            return false;
        }

        return true;
    }
//--------------------------
    void DisplayAd() {
        Log.d(TAG, "DisplayAd");

        Activity activity = GetActivity();
        if (activity != null) {
            // The availability check and show both run on the UI thread; if the ad is not ready,
            // nothing is shown and no event fires.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (IsAdAvailable()) {
                        Log.d(TAG, "DisplayAd - calling show");
                        interstitialAd.show();
                    }
                }
            });
        }
    }
//------------------------------------------
    RewardedVideoAd rewardedVideoAd = null;
//--------------------------
    void PreLoadRewardedAd(String placementId) {
        Log.d(TAG, "PreLoadRewardedAd [" + placementId + "]");

        // Each call replaces the held rewarded ad, so only the latest placement is shown.
        this.rewardedVideoAd = new RewardedVideoAd(this.GetActivity(), placementId);

        RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Rewarded video ad failed to load
                Log.d(TAG, "Rewarded video ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Rewarded video ad is loaded and ready to be displayed
                Log.d(TAG, "Rewarded video ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Rewarded video ad clicked
                Log.d(TAG, "Rewarded video ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Rewarded video ad impression logged
                Log.d(TAG, "Rewarded video ad impression logged!");
            }

            @Override
            public void onRewardedVideoCompleted() {
                // Video watched to the end: the game grants the reward on this event
                Log.d(TAG, "Rewarded video completed!");
                // This event is separate from the closed event below, so the game can tell a
                // finished video from one that was only closed.
                TriggerEvent("facebook-rewarded-ad-watched");
            }

            @Override
            public void onRewardedVideoClosed() {
                // Video closed, whether or not it was watched to the end
                Log.d(TAG, "Rewarded video ad closed!");
                TriggerEvent("facebook-rewarded-ad-closed");
            }
        };

        this.rewardedVideoAd.loadAd(
                this.rewardedVideoAd.buildLoadAdConfig()
                        .withAdListener(rewardedVideoAdListener)
                        .build());
    }
//-----------------------------------
    boolean IsRewardedAdAvailable() {
        // Same three conditions as IsAdAvailable, applied to the rewarded ad.
        if (this.rewardedVideoAd == null) {
            return false;
        }

        if (!this.rewardedVideoAd.isAdLoaded()) {
            return false;
        }

        if (this.rewardedVideoAd.isAdInvalidated()) {
            return false;
        }

        return true;
    }
//--------------------------
    void DisplayRewardedAd() {
        Log.d(TAG, "DisplayRewardedAd");

        Activity activity = GetActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // If the rewarded ad is not ready, nothing is shown and neither reward nor
                    // close event fires.
                    if (IsRewardedAdAvailable()) {
                        rewardedVideoAd.show();
                    }
                }
            });
        }
    }
//--------------------------
    float ClampAux(float v, float a, float b) {
        // Example: ClampAux(1.3, 0, 1) returns 1 and ClampAux(-0.2, 0, 1) returns 0; values inside
        // the range come back unchanged.
        if (v < a) {
            return a;
        }
        if (v > b) {
            return b;
        }
        return v;
    }
//--------------------------
}
