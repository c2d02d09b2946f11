/*
 * Connects native game code to the Facebook SDK for login, invitable friends, invites and photo
 * sharing. setup creates one shared instance on the first call and registers the login callback
 * with a CallbackManager, which receives login and dialog results through onActivityResult. Login
 * moves from NONE to LOGINING to LOGINED; actions that need a session queue a Runnable in
 * _loginResultTriggers and start login, and those Runnables run on success and are discarded on
 * error or cancel. Results return to native code through JavaCpp using handles kept in the
 * callback fields.
 */
package com.rennovel.social;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.rennovel.integration.JavaCpp;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.AppInviteDialog;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FacebookBridge {
	
	enum LoginState {
		NONE, LOGINED,LOGINING
	}
	
	LoginState _loginState = LoginState.NONE;
	/**
	 * Actions waiting for the current login; filled by getFriendsJNI and sharePhotoJNI, emptied by
	 * every login outcome.
	 */
	ArrayList<Runnable> _loginResultTriggers = new ArrayList<Runnable>();
	
	AccessToken _accessToken;
	AppActivity _activity;
	CallbackManager _callbackManager;
	/**
	 * Native callback handles, each holding the latest stored handle; zero in _loginCallback means
	 * there is nothing to notify.
	 */
	long _inviteCallback, _loginCallback, 
	_likeCallback, _shareCallback ,
	_getFriendCallback, _inviteFriendCallback;
	
	static String appLinkUrl = "https://fb.me/YOUR_APP_LINK_ID";
	static String previewImageUrl = "http://cdn.example/data/images/logo/preview.png";
	
	FacebookCallback<LoginResult> _loginFacebookCallback = new FacebookCallback<LoginResult>() {
		@Override
		public void onSuccess(LoginResult loginResult) {

			// Set before the triggers run, so a queued sharePhotoJNI that re-enters itself sees
			// LOGINED and shows the dialog instead of queueing again.
			_loginState = LoginState.LOGINED;
			
			
			_accessToken = loginResult.getAccessToken();
			

			GraphRequest.newMeRequest(_accessToken,
					new GraphRequest.GraphJSONObjectCallback() {
						@Override
						public void onCompleted(JSONObject user,
								GraphResponse response) {
							// The login callback fires only when this profile request completes,
							// after the triggers below have already run; the returned user data is
							// not read.
							if (_loginCallback != 0)
								JavaCpp.voidCallback(_loginCallback);

							_loginCallback = 0;
						}
					}).executeAsync();
			
			// run login required action
			for (Runnable r : _loginResultTriggers) {
				r.run();
			}
			
			// Cleared after running so the same actions do not repeat on a later login.
			_loginResultTriggers.clear();

		}

		@Override
		public void onError(FacebookException e) {
			
			_loginState = LoginState.NONE;
			
			if (_loginCallback != 0)
				JavaCpp.voidCallback(_loginCallback);

			_loginCallback = 0;
			
			
			// Queued actions are dropped unrun, so a pending getFriends never calls its native
			// vector callback.
			_loginResultTriggers.clear();
		}

		@Override
		public void onCancel() {
			
			_loginState = LoginState.NONE;
			
			if (_loginCallback != 0)
				JavaCpp.voidCallback(_loginCallback);

			_loginCallback = 0;
			
			_loginResultTriggers.clear();
		}
	};
	
	
	static FacebookBridge _instance;
	
	public static final FacebookBridge setup(AppActivity activity)
	{
		// Later calls return the existing instance and ignore the activity passed in.
		if(_instance == null)
		{
			_instance = new FacebookBridge();
			_instance._activity = activity;
			
			_instance._callbackManager = CallbackManager.Factory.create();
			LoginManager.getInstance().registerCallback(_instance._callbackManager, _instance._loginFacebookCallback);
		}

		return _instance;
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Login and dialog results registered on this manager are delivered through this call from
		// the activity's result handler.
		_callbackManager.onActivityResult(requestCode, resultCode, data);
	}
	
	public void getFriends() {

		_instance._activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				GraphRequest.Callback wrapper = new GraphRequest.Callback() {

					@Override
					public void onCompleted(GraphResponse response) {

						JSONObject result = response.getJSONObject();
						JSONArray data = null;

						// A failed request gives no JSON object, leaving data null so the loop is
						// skipped and an empty array is sent.
						if (result != null)
							data = result.optJSONArray("data");

						ArrayList<String> args = new ArrayList<String>();

						// Each friend adds three consecutive entries: id, name, picture url. A
						// friend missing any field is skipped.
						for (int i = 0; data != null && i < data.length(); ++i) {
							try {
								JSONObject user = data.getJSONObject(i);
								String id = user.getString("id");
								String name = user.getString("name");
								String url = user.getJSONObject("picture")
										.getJSONObject("data").getString("url");
								args.add(id);
								args.add(name);
								args.add(url);

							} catch (JSONException e) {
								e.printStackTrace();
							}

						}

						// Always called, even with no friends; two complete friends give six
						// strings, read back in groups of three.
						JavaCpp.voidVectorCallback(_getFriendCallback, args.toArray(new String[args.size()]));

					}
				};
				
				Bundle b = new Bundle();
				// Only this single response is read, capped at 5000 friends.
				b.putInt("limit", 5000);
				
				new GraphRequest(_accessToken, "me/invitable_friends",b ,null,wrapper).executeAsync();
			}
		});
	}
	
	public static void loginFacebookJNI(long _callback)
	{
		System.out.println("login facebook");
		// Calls made while LOGINING or LOGINED do nothing, and their callback handle is neither
		// stored nor called.
		if(_instance._loginState == LoginState.NONE){
			_instance._loginState = LoginState.LOGINING;
			_instance._loginCallback = _callback;
			_instance._activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {

					System.out.println("run");
					// The outcome reaches _loginFacebookCallback through onActivityResult.
					LoginManager.getInstance().logInWithReadPermissions(_instance._activity, Arrays.asList("public_profile","user_friends"));
					System.out.println("run2");
								
				}
			});
		}
	}	
	
	public static void inviteFriendsJNI(long _callback, final String to,final int count)
	{
		_instance._inviteCallback = _callback;
		_instance._activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				GameRequestContent content = new GameRequestContent.Builder()
			    .setTo(to).setMessage("game").build();
				
				GameRequestDialog requestDialog = new GameRequestDialog(_instance._activity);
				requestDialog.registerCallback(_instance._callbackManager, new FacebookCallback<GameRequestDialog.Result>() {
				    public void onSuccess(GameRequestDialog.Result result) {
				    	// total echoes the count supplied by the caller, not anything from the
				    	// result; cancel and error send empty key and value arrays.
				    	JavaCpp.voidMapCallback(_instance._inviteCallback, new String[]{"success","total"}, new String[]{"true",count+""});
				    }

					@Override
					public void onCancel() {
						
						JavaCpp.voidMapCallback(_instance._inviteCallback, new String[]{}, new String[]{});
					}

					@Override
					public void onError(FacebookException error) {
						JavaCpp.voidMapCallback(_instance._inviteCallback, new String[]{}, new String[]{});
					}
				});
				
				requestDialog.show(content);
			}
		});
	}
	/**
	 * Unlike the other JNI methods, this builds and shows the dialog on the calling thread; when
	 * canShow is false it returns without calling the callback. Results are reported as 1 for
	 * success, 2 for cancel and 3 for error.
	 */
	public static void inviteFriendsFacebook(long _callback)
	{
		_instance._inviteFriendCallback = _callback;
		if (AppInviteDialog.canShow()) {
			AppInviteContent content = new AppInviteContent.Builder().setApplinkUrl(appLinkUrl)
			    .setPreviewImageUrl(previewImageUrl).build();
			final AppInviteDialog appInviteDialog = new AppInviteDialog(_instance._activity);
			appInviteDialog.registerCallback(_instance._callbackManager,
			    new FacebookCallback<AppInviteDialog.Result>() {
			        @Override
			        public void onSuccess(AppInviteDialog.Result result) {
			        	JavaCpp.intCallback(_instance._inviteFriendCallback,1);
			        	 	System.out.println("Invite Friend Sucess");        	 
			    			
			            // The returned data keys are only logged, not passed to native code.
			            int size = result.getData().keySet().size();
			            System.out.println("Total Size : "+size);
			            if (!result.getData().keySet().isEmpty()) {
			               
			               Iterator iterator = result.getData().keySet().iterator();             
			               
			               while (iterator.hasNext()) {
			                   System.out.println("Data : "+iterator.next());
			               }             
					       } 		            
			           
					}
			        
			        @Override
					public void onCancel() {
						JavaCpp.intCallback(_instance._inviteFriendCallback,2);
					}

					@Override
					public void onError(FacebookException error) {
						JavaCpp.intCallback(_instance._inviteFriendCallback,3);
					}
			    });
			appInviteDialog.show(content);
		} 
		
	}
	
	public static void getFriendsJNI(long _callback) {
		
		
		// Stored before the branch so a friends request run later from a trigger still reports to
		// this handle.
		_instance._getFriendCallback = _callback;
		
		if(_instance._loginState == LoginState.LOGINED){
			_instance.getFriends();
		}
		else{
			_instance._loginResultTriggers.add(new Runnable() {

				@Override
				public void run() {

					_instance.getFriends();
				}
			});


			// A zero handle means no login callback; if a login is already LOGINING this call is
			// ignored, but the queued trigger still runs when that login succeeds.
			loginFacebookJNI(0);
		
		}
	}
	
	public static void sharePhotoJNI(final String path)
	{
		System.out.println("SHARE FACE JNI PATH = " + path);
		
		if(_instance._loginState == LoginState.LOGINED){
			_instance._activity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					// The path names a local file, turned into a file Uri for the photo.
					SharePhoto photo = new SharePhoto.Builder()
					.setUserGenerated(true)
				    .setImageUrl(Uri.fromFile(new File(path)))
				    .build();

				SharePhotoContent photoContent = new SharePhotoContent.Builder()
				    .addPhoto(photo)
				    .build();
				ShareDialog.show(_instance._activity, photoContent);
				}
			});
			
			
		}
		else{
			// Re-enters sharePhotoJNI with the same path after login succeeds; dropped if login
			// fails or is cancelled.
			_instance._loginResultTriggers.add(new Runnable() {

				@Override
				public void run() {

					sharePhotoJNI(path);
				}
			});


			loginFacebookJNI(0);
		}
		
		
		
		
	}
}
