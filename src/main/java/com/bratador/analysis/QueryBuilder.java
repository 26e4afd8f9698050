/*
 * Builds the long "key=value&..." query strings that the analysis code uploads, in two variants:
 * one driven by a caller-supplied map of overrides and one driven by a DeviceInfoBean event. Both
 * variants emit the same fixed sequence of short keys from a through cq, filling most values from
 * DeviceInfo, AppInfoUtil, AnalysisHelper, ConfigManager and the current UserBean. The
 * package-level entry points buildQuery and buildQueryFromEvent fetch the user via
 * AnalysisHelper.getUserInfo() and delegate to the private builders. Both builders share one
 * persisted counter, SESSION_ID_VISIT_COUNT in ConfigManager, which rises by one for each "view"
 * event built.
 */
package com.bratador.analysis;

import android.content.Context;
import android.text.TextUtils;

import com.bratador.analysis.abtest.ABTestViewHelper;

import java.util.HashMap;

/**
 * des:链接信息组装
 */
class QueryBuilder {
    /**
     * Walks the keys in a fixed order. For each overridable key it takes the map's value when
     * present and otherwise a computed or empty default. Each consumed key is removed from the
     * caller's map, so the map is changed by this call. Whatever is left afterwards is appended as
     * extra parameters. Values taken from the map are appended exactly as given, without URL
     * encoding, so callers must supply them already encoded. For example,
     * {"e":"view","g":"Home","foo":"1"} yields e=view and g=Home, and then leaves only foo for the
     * tail.
     */
    private static String buildQueryFromMap(Context context, UserBean userBean, HashMap<String,String> map){
        StringBuilder sb = new StringBuilder();
        // Keys a, b and c always come from the app key, device id and session id; the map cannot
        // override them.
        sb.append("a=");
        sb.append(AppInfoUtil.getAppKey());
        sb.append("&");
        sb.append("b=");
        sb.append(DeviceInfo.getDeviceId(context));
        sb.append("&");
        sb.append("c=");
        sb.append(AnalysisHelper.getSessionId(context));
        sb.append("&");
        sb.append("e=");
        // The event type defaults to "click". It is kept in a local because the ao counter below
        // branches on it.
        String eventType = "click";
        if(map.containsKey("e")){
            eventType = map.get("e");
            // Removing each consumed key keeps it out of the extra parameters that are appended at
            // the end; a key left in the map would appear twice in the query.
            map.remove("e");
        }
        sb.append(eventType);
        sb.append("&");
        sb.append("f=");
        // The page is held in a local so the same value can be used for the AB test lookup at cn
        // near the end.
        String currentPage;
        if(map.containsKey("f")){
            currentPage = map.get("f");
            // A page supplied in the map is appended raw. The default from
            // AnalysisHelper.getCurrentPage() is URL-encoded.
            sb.append(currentPage);
            map.remove("f");
        }else {
            currentPage = AnalysisHelper.getCurrentPage();
            sb.append(UrlEncoder.encode(currentPage));
        }
        sb.append("&");
        sb.append("g=");
        if(map.containsKey("g")){
            sb.append(map.get("g"));
            map.remove("g");
        }else {
            // Appending an empty string still writes "g=", so every key is present even when it
            // has no value, which keeps the sequence of keys identical between calls.
            sb.append("");
        }
        sb.append("&");
        sb.append("i=");
        if(map.containsKey("i")){
            sb.append(map.get("i"));
            map.remove("i");
        }else {
            // This default referrer is appended unencoded. The bd key later carries the same
            // referrer in encoded form.
            sb.append(AnalysisHelper.getReferPage());
        }
        sb.append("&");
        sb.append("j=");
        if(map.containsKey("j")){
            sb.append(map.get("j"));
            map.remove("j");
        }else {
            // The default timestamp is the current wall-clock time in milliseconds.
            sb.append(System.currentTimeMillis());
        }
        sb.append("&");
        sb.append("k=");
        if(map.containsKey("k")){
            sb.append(map.get("k"));
            map.remove("k");
        }else {
            // The channel default is read from ConfigManager and appended without encoding here,
            // whereas buildEventQuery encodes it.
            sb.append(ConfigManager.getInstance().getString(ConfigManager.ConfigKey.APP_CHANNEL));
        }
        sb.append("&");
        sb.append("l=");
        // Keys l through q are not looked up in the map. An entry with one of these keys stays in
        // the map and is emitted again among the trailing extra parameters.
        sb.append(UrlEncoder.encode(DeviceInfo.getAppVersionName(context)));
        sb.append("&");
        sb.append("m=");
        sb.append(UrlEncoder.encode(DeviceInfo.getManufacturer()));
        sb.append("&");
        sb.append("n=");
        sb.append(UrlEncoder.encode(DeviceInfo.getModel()));
        sb.append("&");
        sb.append("o=");
        sb.append("Android");
        sb.append("&");
        sb.append("p=");
        sb.append(UrlEncoder.encode(DeviceInfo.getOsVersion()));
        sb.append("&");
        sb.append("q=");
        sb.append(UrlEncoder.encode(AppInfoUtil.getAppName(context)));
        sb.append("&");
        sb.append("r=");
        if(map.containsKey("r")){
            sb.append(map.get("r"));
            map.remove("r");
        }else {
            // Without an override, r is the literal "Sjk-Android", which is the same value
            // buildEventQuery always writes.
            sb.append("Sjk-Android");
        }
        sb.append("&");
        sb.append("s=");
        if(map.containsKey("s")){
            sb.append(map.get("s"));
            map.remove("s");
        }else {
            // The screen resolution and, below, the network type come from DeviceInfo when the map
            // has no value for them.
            sb.append(DeviceInfo.getScreenResolution(context));
        }
        sb.append("&");
        sb.append("t=");
        if(map.containsKey("t")){
            sb.append(map.get("t"));
            map.remove("t");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("u=");
        if(map.containsKey("u")){
            sb.append(map.get("u"));
            map.remove("u");
        }else {
            sb.append(DeviceInfo.getNetworkType(context));
        }
        sb.append("&");
        sb.append("v=");
        if(map.containsKey("v")){
            sb.append(map.get("v"));
            map.remove("v");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("w=");
        if(map.containsKey("w")){
            sb.append(map.get("w"));
            map.remove("w");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("x=");
        if(map.containsKey("x")){
            sb.append(map.get("x"));
            map.remove("x");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("y=");
        if(map.containsKey("y")){
            sb.append(map.get("y"));
            map.remove("y");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("z=");
        if(map.containsKey("z")){
            sb.append(map.get("z"));
            map.remove("z");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("aa=");
        if(map.containsKey("aa")){
            sb.append(map.get("aa"));
            map.remove("aa");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("ab=");
        if(map.containsKey("ab")){
            sb.append(map.get("ab"));
            map.remove("ab");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("ac=");
        if(map.containsKey("ac")){
            sb.append(map.get("ac"));
            map.remove("ac");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("ad=");
        if(map.containsKey("ad")){
            sb.append(map.get("ad"));
            map.remove("ad");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("af=");
        if(map.containsKey("af")){
            sb.append(map.get("af"));
            map.remove("af");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("ag=");
        if(map.containsKey("ag")){
            sb.append(map.get("ag"));
            map.remove("ag");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("ah=");
        if(map.containsKey("ah")){
            sb.append(map.get("ah"));
            map.remove("ah");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("ai=");
        if(map.containsKey("ai")){
            sb.append(map.get("ai"));
            map.remove("ai");
        }else {
            // Without an override, ai is the literal "100", which also matches buildEventQuery.
            sb.append("100");
        }
        sb.append("&");
        sb.append("ak=");
        if(map.containsKey("ak")){
            sb.append(map.get("ak"));
            map.remove("ak");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("al=");
        if(map.containsKey("al")){
            sb.append(map.get("al"));
            map.remove("al");
        }else {
            // The CPU info and, next, the language are appended as DeviceInfo returns them,
            // without encoding.
            sb.append(DeviceInfo.getCpuInfo());
        }
        sb.append("&");
        sb.append("am=");
        if(map.containsKey("am")){
            sb.append(map.get("am"));
            map.remove("am");
        }else {
            sb.append(DeviceInfo.getLanguage());
        }
        sb.append("&");
        sb.append("an=");
        if(map.containsKey("an")){
            sb.append(map.get("an"));
            map.remove("an");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("ao=");
        // The counter is read on every call but incremented and stored only for "view" events. For
        // example, a stored 2 gives ao=3 for a view and writes 3 back, while a click sends ao=2
        // and stores nothing.
        int times = ConfigManager.getInstance().getInt(ConfigManager.ConfigKey.SESSION_ID_VISIT_COUNT);
        if(eventType.equals("view")){
            times++;
            ConfigManager.getInstance().putInt(ConfigManager.ConfigKey.SESSION_ID_VISIT_COUNT, times);
        }
        sb.append(times);
        sb.append("&");
        sb.append("ap=");
        // Keys ap through aw come only from the UserBean and are never read from the map.
        // TextUtils.isEmpty treats null as empty, so a missing field yields an empty value and a
        // present one is URL-encoded.
        sb.append(TextUtils.isEmpty(userBean.getUserId()) ? "" : UrlEncoder.encode(userBean.getUserId()));
        sb.append("&");
        sb.append("aq=");
        sb.append(TextUtils.isEmpty(userBean.getUserRegisterChannel()) ? "" : UrlEncoder.encode(userBean.getUserRegisterChannel()));
        sb.append("&");
        sb.append("ar=");
        sb.append(TextUtils.isEmpty(userBean.getUserSex()) ? "" : UrlEncoder.encode(userBean.getUserSex()));
        sb.append("&");
        sb.append("as=");
        sb.append(TextUtils.isEmpty(userBean.getUserAge()) ? "" : UrlEncoder.encode(userBean.getUserAge()));
        sb.append("&");
        sb.append("at=");
        sb.append(TextUtils.isEmpty(userBean.getUserType()) ? "" : UrlEncoder.encode(userBean.getUserType()));
        sb.append("&");
        sb.append("au=");
        sb.append(TextUtils.isEmpty(userBean.getUserLevel()) ? "" : UrlEncoder.encode(userBean.getUserLevel()));
        sb.append("&");
        sb.append("av=");
        sb.append(TextUtils.isEmpty(userBean.getUserProvince()) ? "" : UrlEncoder.encode(userBean.getUserProvince()));
        sb.append("&");
        sb.append("aw=");
        sb.append(TextUtils.isEmpty(userBean.getUserCity()) ? "" : UrlEncoder.encode(userBean.getUserCity()));
        sb.append("&");
        sb.append("ax=");
        if(map.containsKey("ax")){
            sb.append(map.get("ax"));
            map.remove("ax");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("ay=");
        if(map.containsKey("ay")){
            sb.append(map.get("ay"));
            map.remove("ay");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("az=");
        if(map.containsKey("az")){
            sb.append(map.get("az"));
            map.remove("az");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("ba=");
        if(map.containsKey("ba")){
            sb.append(map.get("ba"));
            map.remove("ba");
        }else {
            // The carrier default is URL-encoded, unlike the network type at u.
            sb.append(UrlEncoder.encode(DeviceInfo.getCarrier()));
        }
        sb.append("&");
        sb.append("bb=");
        if(map.containsKey("bb")){
            sb.append(map.get("bb"));
            map.remove("bb");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("bc=");
        if(map.containsKey("bc")){
            sb.append(map.get("bc"));
            map.remove("bc");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("bd=");
        if(map.containsKey("bd")){
            sb.append(map.get("bd"));
            map.remove("bd");
        }else {
            // bd defaults to the encoded referrer, while i defaults to the raw form of the same
            // value.
            sb.append(UrlEncoder.encode(AnalysisHelper.getReferPage()));
        }
        sb.append("&");
        sb.append("be=");
        if(map.containsKey("be")){
            sb.append(map.get("be"));
            map.remove("be");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("bf=");
        if(map.containsKey("bf")){
            sb.append(map.get("bf"));
            map.remove("bf");
        }else {
            // bf defaults to the package name. The next three keys, bg, bh and bi, each default to
            // the same Android ID.
            sb.append(DeviceInfo.getPackageName(context));
        }
        sb.append("&");
        sb.append("bg=");
        if(map.containsKey("bg")){
            sb.append(map.get("bg"));
            map.remove("bg");
        }else {
            sb.append(DeviceInfo.getAndroidId(context));
        }
        sb.append("&");
        sb.append("bh=");
        if(map.containsKey("bh")){
            sb.append(map.get("bh"));
            map.remove("bh");
        }else {
            sb.append(DeviceInfo.getAndroidId(context));
        }
        sb.append("&");
        sb.append("bi=");
        if(map.containsKey("bi")){
            sb.append(map.get("bi"));
            map.remove("bi");
        }else {
            sb.append(DeviceInfo.getAndroidId(context));
        }
        sb.append("&");
        sb.append("bj=");
        if(map.containsKey("bj")){
            sb.append(map.get("bj"));
            map.remove("bj");
        }else {
            // bj defaults to AnalysisHelper.getStartTime(), appended as returned.
            sb.append(AnalysisHelper.getStartTime());
        }
        sb.append("&");
        sb.append("bl=");
        if(map.containsKey("bl")){
            sb.append(map.get("bl"));
            map.remove("bl");
        }else {
            // The UTM value is URL-encoded before it is appended.
            sb.append(UrlEncoder.encode(AnalysisHelper.getAppUtm()));
        }
        sb.append("&");
        sb.append("bm=");
        if(map.containsKey("bm")){
            sb.append(map.get("bm"));
            map.remove("bm");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("bn=");
        if(map.containsKey("bn")){
            sb.append(map.get("bn"));
            map.remove("bn");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("bo=");
        if(map.containsKey("bo")){
            sb.append(map.get("bo"));
            map.remove("bo");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("bp=");
        if(map.containsKey("bp")){
            sb.append(map.get("bp"));
            map.remove("bp");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("bq=");
        if(map.containsKey("bq")){
            sb.append(map.get("bq"));
            map.remove("bq");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("br=");
        if(map.containsKey("br")){
            sb.append(map.get("br"));
            map.remove("br");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("bs=");
        if(map.containsKey("bs")){
            sb.append(map.get("bs"));
            map.remove("bs");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("bt=");
        if(map.containsKey("bt")){
            sb.append(map.get("bt"));
            map.remove("bt");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("bu=");
        if(map.containsKey("bu")){
            sb.append(map.get("bu"));
            map.remove("bu");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("bv=");
        if(map.containsKey("bv")){
            sb.append(map.get("bv"));
            map.remove("bv");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("bw=");
        if(map.containsKey("bw")){
            sb.append(map.get("bw"));
            map.remove("bw");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("bx=");
        if(map.containsKey("bx")){
            sb.append(map.get("bx"));
            map.remove("bx");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("by=");
        if(map.containsKey("by")){
            sb.append(map.get("by"));
            map.remove("by");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("bz=");
        if(map.containsKey("bz")){
            sb.append(map.get("bz"));
            map.remove("bz");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("ca=");
        if(map.containsKey("ca")){
            sb.append(map.get("ca"));
            map.remove("ca");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("cb=");
        if(map.containsKey("cb")){
            sb.append(map.get("cb"));
            map.remove("cb");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("cd=");
        if(map.containsKey("cd")){
            sb.append(map.get("cd"));
            map.remove("cd");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("ce=");
        if(map.containsKey("ce")){
            sb.append(map.get("ce"));
            map.remove("ce");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("cf=");
        if(map.containsKey("cf")){
            sb.append(map.get("cf"));
            map.remove("cf");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("cg=");
        if(map.containsKey("cg")){
            sb.append(map.get("cg"));
            map.remove("cg");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("ch=");
        if(map.containsKey("ch")){
            sb.append(map.get("ch"));
            map.remove("ch");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("ci=");
        if(map.containsKey("ci")){
            sb.append(map.get("ci"));
            map.remove("ci");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("cj=");
        if(map.containsKey("cj")){
            sb.append(map.get("cj"));
            map.remove("cj");
        }else {
            sb.append("");
        }
        sb.append("&");
        sb.append("ck=");
        if(map.containsKey("ck")){
            sb.append(map.get("ck"));
            map.remove("ck");
        }else {
            sb.append("");
        }
        sb.append("&");
        // Keys cl, cm and co are always empty in this builder. A map entry with any of these keys
        // is not removed, so it ends up in the trailing parameters.
        sb.append("cl=");
        sb.append("");
        sb.append("&");
        sb.append("cm=");
        sb.append("");
        sb.append("&");
        sb.append("cn=");
        // The AB test id is looked up by the page chosen above. When the page came from the map,
        // the lookup receives the caller's raw value rather than the current page.
        sb.append(UrlEncoder.encode(ABTestViewHelper.getABTestIdForUrl(currentPage)));
        sb.append("&");
        sb.append("co=");
        sb.append("");
        sb.append("&");
        sb.append("cq=");
        // No "&" is written after cq, so the string returned by
        // AnalysisHelper.buildQueryString(map, false) is joined directly onto the SDK version
        // value.
        sb.append(DeviceInfo.getSdkVersion(context));
        // remaining map entries are appended as extra parameters
        sb.append(AnalysisHelper.buildQueryString(map, false));
        // The result always starts with "a=" and keeps the fixed sequence of keys, followed by any
        // leftover map parameters.
        return sb.toString();
    }


    /**
     * 事件上传相关信息包装
     */
    static String buildQueryFromEvent(Context context, DeviceInfoBean eventBean){
         // The current user is fetched at call time, so a later change to the user info affects
         // only queries built after it.
         return buildEventQuery(context, eventBean, AnalysisHelper.getUserInfo());
    }
    /**
     * Emits the same sequence of keys as buildQueryFromMap, but it takes event-specific values
     * from the DeviceInfoBean and has no map overrides and no trailing extra parameters. Text
     * fields from the bean are URL-encoded when non-empty and become empty otherwise; view path
     * and view id are the exceptions and are appended raw.
     */
    private static String buildEventQuery(Context context, DeviceInfoBean eventBean, UserBean userBean){
        StringBuilder sb = new StringBuilder();
        sb.append("a=");
        sb.append(AppInfoUtil.getAppKey());
        sb.append("&");
        sb.append("b=");
        sb.append(DeviceInfo.getDeviceId(context));
        sb.append("&");
        sb.append("c=");
        sb.append(AnalysisHelper.getSessionId(context));
        sb.append("&");
        sb.append("e=");
        // The type falls back to "click" when the bean's type is null or empty. The chosen type is
        // kept for the ao counter.
        String eventType = "click";
        if(TextUtils.isEmpty(eventBean.getEventType())){
            sb.append(eventType);
        }else {
            sb.append(eventBean.getEventType());
            eventType = eventBean.getEventType();
        }
        sb.append("&");
        sb.append("f=");
        // The page here is always the helper's current page. It is encoded for f and reused
        // unencoded for the AB test lookup at cn.
        String currentPage = AnalysisHelper.getCurrentPage();
        sb.append(UrlEncoder.encode(currentPage));
        sb.append("&");
        sb.append("g=");
        sb.append(TextUtils.isEmpty(eventBean.getPageTitle()) ? "" : UrlEncoder.encode(eventBean.getPageTitle()));
        sb.append("&");
        sb.append("i=");
        sb.append(AnalysisHelper.getReferPage());
        sb.append("&");
        sb.append("j=");
        sb.append(System.currentTimeMillis());
        sb.append("&");
        sb.append("k=");
        // The channel is URL-encoded here, unlike the default in the map-based builder.
        sb.append(UrlEncoder.encode(ConfigManager.getInstance().getString(ConfigManager.ConfigKey.APP_CHANNEL)));
        sb.append("&");
        sb.append("l=");
        sb.append(UrlEncoder.encode(DeviceInfo.getAppVersionName(context)));
        sb.append("&");
        sb.append("m=");
        sb.append(UrlEncoder.encode(DeviceInfo.getManufacturer()));
        sb.append("&");
        sb.append("n=");
        sb.append(UrlEncoder.encode(DeviceInfo.getModel()));
        sb.append("&");
        sb.append("o=");
        sb.append("Android");
        sb.append("&");
        sb.append("p=");
        sb.append(UrlEncoder.encode(DeviceInfo.getOsVersion()));
        sb.append("&");
        sb.append("q=");
        sb.append(UrlEncoder.encode(AppInfoUtil.getAppName(context)));
        sb.append("&");
        sb.append("r=");
        // Keys r, s and u carry the same defaults as the map-based builder. The empty keys between
        // them keep the sequence of keys aligned.
        sb.append("Sjk-Android");
        sb.append("&");
        sb.append("s=");
        sb.append(DeviceInfo.getScreenResolution(context));
        sb.append("&");
        sb.append("t=");
        sb.append("");
        sb.append("&");
        sb.append("u=");
        sb.append(DeviceInfo.getNetworkType(context));
        sb.append("&");
        sb.append("v=");
        sb.append("");
        sb.append("&");
        sb.append("w=");
        sb.append("");
        sb.append("&");
        sb.append("x=");
        sb.append("");
        sb.append("&");
        sb.append("y=");
        sb.append("");
        sb.append("&");
        sb.append("z=");
        sb.append("");
        sb.append("&");
        sb.append("aa=");
        sb.append("");
        sb.append("&");
        sb.append("ab=");
        sb.append("");
        sb.append("&");
        sb.append("ac=");
        sb.append("");
        sb.append("&");
        sb.append("ad=");
        sb.append("");
        sb.append("&");
        sb.append("af=");
        // The view path is appended exactly as the bean returns it, without encoding or a null
        // check.
        sb.append(eventBean.getViewPath());
        sb.append("&");
        sb.append("ag=");
        // The view text is encoded when present, while the view id at ak is appended raw.
        sb.append(TextUtils.isEmpty(eventBean.getViewText()) ? "" : UrlEncoder.encode(eventBean.getViewText()));
        sb.append("&");
        sb.append("ah=");
        sb.append("");
        sb.append("&");
        sb.append("ai=");
        sb.append("100");
        sb.append("&");
        sb.append("ak=");
        sb.append(TextUtils.isEmpty(eventBean.getViewId()) ? "" : eventBean.getViewId());
        sb.append("&");
        sb.append("al=");
        sb.append(DeviceInfo.getCpuInfo());
        sb.append("&");
        sb.append("am=");
        sb.append(DeviceInfo.getLanguage());
        sb.append("&");
        sb.append("an=");
        // an carries the event name, URL-encoded, or stays empty.
        sb.append(TextUtils.isEmpty(eventBean.getEventName()) ? "" : UrlEncoder.encode(eventBean.getEventName()));
        sb.append("&");
        sb.append("ao=");
        // Same counter rule as the map builder. The pre-increment both stores and sends the new
        // value for "view" events; for example, a stored 5 becomes ao=6.
        int times = ConfigManager.getInstance().getInt(ConfigManager.ConfigKey.SESSION_ID_VISIT_COUNT);
        if(eventType.equals("view")){
            ConfigManager.getInstance().putInt(ConfigManager.ConfigKey.SESSION_ID_VISIT_COUNT, ++times);
        }
        sb.append(times);
        sb.append("&");
        sb.append("ap=");
        sb.append(TextUtils.isEmpty(userBean.getUserId()) ? "" : UrlEncoder.encode(userBean.getUserId()));
        sb.append("&");
        sb.append("aq=");
        sb.append(TextUtils.isEmpty(userBean.getUserRegisterChannel()) ? "" : UrlEncoder.encode(userBean.getUserRegisterChannel()));
        sb.append("&");
        sb.append("ar=");
        sb.append(TextUtils.isEmpty(userBean.getUserSex()) ? "" : UrlEncoder.encode(userBean.getUserSex()));
        sb.append("&");
        sb.append("as=");
        sb.append(TextUtils.isEmpty(userBean.getUserAge()) ? "" : UrlEncoder.encode(userBean.getUserAge()));
        sb.append("&");
        sb.append("at=");
        sb.append(TextUtils.isEmpty(userBean.getUserType()) ? "" : UrlEncoder.encode(userBean.getUserType()));
        sb.append("&");
        sb.append("au=");
        sb.append(TextUtils.isEmpty(userBean.getUserLevel()) ? "" : UrlEncoder.encode(userBean.getUserLevel()));
        sb.append("&");
        sb.append("av=");
        sb.append(TextUtils.isEmpty(userBean.getUserProvince()) ? "" : UrlEncoder.encode(userBean.getUserProvince()));
        sb.append("&");
        sb.append("aw=");
        sb.append(TextUtils.isEmpty(userBean.getUserCity()) ? "" : UrlEncoder.encode(userBean.getUserCity()));
        sb.append("&");
        sb.append("ax=");
        sb.append("");
        sb.append("&");
        sb.append("ay=");
        sb.append("");
        sb.append("&");
        sb.append("az=");
        sb.append("");
        sb.append("&");
        sb.append("ba=");
        // The carrier is always encoded here because this builder has no override path.
        sb.append(UrlEncoder.encode(DeviceInfo.getCarrier()));
        sb.append("&");
        sb.append("bb=");
        sb.append("");
        sb.append("&");
        sb.append("bc=");
        sb.append("");
        sb.append("&");
        sb.append("bd=");
        sb.append(UrlEncoder.encode(AnalysisHelper.getReferPage()));
        sb.append("&");
        sb.append("be=");
        sb.append("");
        sb.append("&");
        sb.append("bf=");
        sb.append(DeviceInfo.getPackageName(context));
        sb.append("&");
        sb.append("bg=");
        // All three of these keys receive the same Android ID from DeviceInfo.
        sb.append(DeviceInfo.getAndroidId(context));
        sb.append("&");
        sb.append("bh=");
        sb.append(DeviceInfo.getAndroidId(context));
        sb.append("&");
        sb.append("bi=");
        sb.append(DeviceInfo.getAndroidId(context));
        sb.append("&");
        sb.append("bj=");
        sb.append(AnalysisHelper.getStartTime());
        sb.append("&");
        sb.append("bl=");
        sb.append(UrlEncoder.encode(AnalysisHelper.getAppUtm()));
        sb.append("&");
        sb.append("bm=");
        sb.append("");
        sb.append("&");
        sb.append("bn=");
        sb.append("");
        sb.append("&");
        sb.append("bo=");
        sb.append("");
        sb.append("&");
        sb.append("bp=");
        sb.append("");
        sb.append("&");
        sb.append("bq=");
        sb.append("");
        sb.append("&");
        sb.append("br=");
        sb.append("");
        sb.append("&");
        sb.append("bs=");
        sb.append("");
        sb.append("&");
        sb.append("bt=");
        // bt holds the encoded event value, which is the only bean field placed in the b-range
        // keys.
        sb.append(TextUtils.isEmpty(eventBean.getEventValue()) ? "" : UrlEncoder.encode(eventBean.getEventValue()));
        sb.append("&");
        sb.append("bu=");
        sb.append("");
        sb.append("&");
        sb.append("bv=");
        sb.append("");
        sb.append("&");
        sb.append("bw=");
        sb.append("");
        sb.append("&");
        sb.append("bx=");
        sb.append("");
        sb.append("&");
        sb.append("by=");
        sb.append("");
        sb.append("&");
        sb.append("bz=");
        sb.append("");
        sb.append("&");
        sb.append("ca=");
        sb.append("");
        sb.append("&");
        sb.append("cb=");
        sb.append("");
        sb.append("&");
        sb.append("cd=");
        sb.append("");
        sb.append("&");
        sb.append("ce=");
        sb.append("");
        sb.append("&");
        sb.append("cf=");
        sb.append("");
        sb.append("&");
        sb.append("cg=");
        sb.append("");
        sb.append("&");
        sb.append("ch=");
        sb.append("");
        sb.append("&");
        sb.append("ci=");
        sb.append("");
        sb.append("&");
        sb.append("cj=");
        sb.append("");
        sb.append("&");
        sb.append("ck=");
        // The crash info is encoded only when present. The encoded form is both sent and written
        // to the debug log.
        if(TextUtils.isEmpty(eventBean.getCrashInfo())){
            sb.append("");
        }else {
            String crashInfo = UrlEncoder.encode(eventBean.getCrashInfo());
            sb.append(crashInfo);
            // The log entry is tagged with CrashHandler's class and shows the encoded text exactly
            // as it is placed in ck.
            Logger.debug(CrashHandler.class, "SjkCrashHandler UriUtil.encode 异常信息：" + crashInfo);
        }
        sb.append("&");
        sb.append("cl=");
        // Error type and error message fill cl and cm, which are always empty in the map-based
        // builder.
        sb.append(TextUtils.isEmpty(eventBean.getErrorType()) ? "" : UrlEncoder.encode(eventBean.getErrorType()));
        sb.append("&");
        sb.append("cm=");
        sb.append(TextUtils.isEmpty(eventBean.getErrorMessage()) ? "" : UrlEncoder.encode(eventBean.getErrorMessage()));
        sb.append("&");
        sb.append("cn=");
        // The AB test id uses the unencoded current page read earlier, so f and cn refer to the
        // same page.
        sb.append(UrlEncoder.encode(ABTestViewHelper.getABTestIdForUrl(currentPage)));
        sb.append("&");
        sb.append("co=");
        sb.append("");
        sb.append("&");
        sb.append("cq=");
        sb.append(DeviceInfo.getSdkVersion(context));
        // Unlike buildQueryFromMap, nothing is appended after the SDK version.
        return sb.toString();
    }

    /**
     * Map-based entry point. The map passed in is changed by the call: its recognised keys are
     * removed, leaving only the entries that were appended as extra parameters.
     */
    static String buildQuery(Context context, HashMap<String,String> map){
        return buildQueryFromMap(context, AnalysisHelper.getUserInfo(), map);
    }
}
