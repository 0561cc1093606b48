/*
 * Native context for one extension instance: getFunctions exposes thirteen named FREFunction
 * objects that ActionScript can call by name, and dispose keeps no state to release.
 */
package com.jaldelia.push.extern;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import java.util.HashMap;
import java.util.Map;

public class PushExtensionContext extends FREContext {

    @Override
    public void dispose() {
    
    }

    @Override
    public Map<String, FREFunction> getFunctions() {
        // A new map and new function objects are built on each call. The key strings, including
        // the spelling activityStoped, are the exact names the ActionScript side must use.
        Map<String,FREFunction> functionMap = new HashMap<String,FREFunction>();
        functionMap.put("registerReceiver",new PushExtensionRegisterReceiverFunction());
        functionMap.put("startWorkWithAPIKey", new PushExtensionStartWorkWithAPIKeyFunction());
        functionMap.put("startWorkWithAccessToken", new PushExtensionStartWorkWithAccessTokenFunction());
        functionMap.put("setCustomStyle", new PushExtensionSetCustomStyleFunction());
        functionMap.put("delTags", new PushExtensionDelTagsFunction());
        functionMap.put("setTags", new PushExtensionSetTagsFunction());
        functionMap.put("activityStarted", new PushExtensionActivityStartedFunction());
        functionMap.put("activityStoped", new PushExtensionActivityStopedFunction());
        // startActivity is bound to a function that does nothing and returns null.
        functionMap.put("startActivity", new PushExtensionStartActivityFunction());
        functionMap.put("stopWork", new PushExtensionStopWork());
        functionMap.put("resumeWork", new PushExtensionResumeWorkFunction());
        functionMap.put("isConnected", new PushExtensionIsConnectedFunction());
        functionMap.put("isPushEnabled", new PushExtensionIsPushEnableFunction());
        return functionMap;
    }

}
