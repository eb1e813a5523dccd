/*
 * Holds shared string keys, lookup names, endpoint URLs and integer codes for the SDK, plus a few
 * mutable static fields used as process-wide state. Apart from FILE_PATH, which queries external
 * storage when the class initializes, nothing here runs any logic. Code that uses these constants
 * sees only their values, so renaming one leaves behavior alone while editing a value changes
 * every request or lookup built from it.
 */
package xs.srutils;

import android.os.Environment;

public class Constants {

    /**
     * Request and response field names; several constants below reuse one of these same string
     * values under another name.
     */
    public static final String EMAIL = "email";

    public static final String CODE = "code";
    public static final String MOBILE = "mobile";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String VERICODE = "veriCode";
    public static final String KEY = "key";
    public static final String APPID = "appid";
    public static final String SIGN = "sign";
    public static final String CALLBACK = "callback";
    public static final String TIMESTAMP = "timestamp";
    public static final String ACTION = "action";
    public static final String LANG = "lang";
    public static final String TYPE = "type";
    public static final String TIME = "time";
    public static final String NICKNAME = "nickname";
    public static final String VERIFYKEY = "verifykey";
    public static final String SID = "sid";
    public static final String TOKEN = "token";
    public static final String TID = "tid";
    public static final String MID = "mid";
    public static final String RETCODE = "retcode";
    public static final String RETMSG = "retmsg";
    public static final String ACCESSTOKEN = "accesstoken";
    public static final String OPENID = "openid";
    public static final String OPENUID = "openuid";
    public static final String CHANNEL = "channel";
    public static final String PLATFORM = "platform";
    /**
     * Binding state is carried as the strings "1" and "0", so comparisons must be against these
     * strings, not integers.
     */
    public static final String BINDED = "1";
    public static final String UNBINDED = "0";

    /**
     * OPENID_VALUE and FACEBOOK hold the same string, while WECHAT and WEIXIN are two different
     * strings and will not match each other.
     */
    public static final String OPENID_VALUE = "facebook";
    public static final String OPEN_ACTION_VALUE = "openLogin";
    public static final String FACEBOOK = "facebook";
    public static final String QQ = "qq";
    public static final String WECHAT = "wechat";
    public static final String WEIXIN = "weixin";
    /**
     * Same value as TIMESTAMP, so both constants name one key.
     */
    public static final String CREATETIME = "timestamp";

    /**
     * Names under which URLs are stored or looked up, not URLs themselves; FORGET_PASSWORD_URL
     * further down repeats the value of forget_password_url.
     */
    public static final String PREFIX_URL = "prefix_url";
    public static final String LOGIN_OTHER_UCAPP_URL = "login_other_ucapp_url";
    public static final String change_password_auto_url = "change_password_auto_url";
    public static final String change_password_url = "change_password_url";
    public static final String register_url = "register_url";
    public static final String register_quick_url = "register_quick_url";
    public static final String forget_password_url = "forget_password_url";
    public static final String login_url = "login_url";
    public static final String login_auto_url = "login_auto_url";
    public static final String openid_url = "openid_url";
    public static final String AGREEMENT_URL = "agreement_url";

    /**
     * Action names; OPENLOGIN_URL at the end is a URL key name like those above.
     */
    public static final String changePassword = "changePassword";
    public static final String changeAutoPassword = "changeAutoPassword";
    public static final String forgetPassword = "forgetPassword";
    public static final String LOGIN = "login";
    public static final String REGIST = "regist";
    public static final String LOGIN_AUTO = "autoLogin";
    public static final String REGIST_AUTO = "autoRegist";
    public static final String OPENLOGIN_URL = "openLogin_url";

    /**
     * A broadcast action string; a sender and a receiver must use this exact value for intents to
     * match.
     */
    public static final String intentFilter = "com.xunle.action.broadcast";
    public static final String NEXT = "next";
    public static final String PVC = "pvc";

    public static final String DATA = "data";
    public static final String ACCESS_TOKEN = "access_token";
    public static final String OPENIDINFO = "openidinfo";
    public static final String OPENIDCHANNEL = "openidchannel";
    public static final String OPENINFO = "openinfo";

    public static final String GRANT_TYPE = "grant_type";
    public static final String REFRESH_TOKEN = "refresh_token";
    /**
     * Same value as TOKEN; the two names differ only in case, which Java treats as distinct
     * identifiers.
     */
    public static final String token = "token";

    /**
     * Full WeChat OAuth2 and user-info endpoint addresses, unlike the key names elsewhere in this
     * class.
     */
    public static final String SNS_OAUTH2_REFRESH_TOKEN = "https://api.weixin.qq.com/sns/oauth2/refresh_token";
    public static final String SNS_AUTH = "https://api.weixin.qq.com/sns/auth";
    public static final String SNS_OAUTH2_ACCESS_TOKEN = "https://api.weixin.qq.com/sns/oauth2/access_token";
    public static final String SNS_USERINFO = "https://api.weixin.qq.com/sns/userinfo";

    /**
     * A single comma-separated string holding two scopes.
     */
    public static final String SCOPE_USERINFO = "get_simple_userinfo,add_topic";

    public static final String CONFIG = "config";
    public static final String APITIMEURL = "api_time_url";

    public static final String SERVER = "server";

    /**
     * Two dotted action strings; any component that filters on them must declare exactly these
     * values.
     */
    public static final String OUTOSERVICE = "otopgame.sdk.service.OUTOSERVICE";

    public static final String OUTORECEIVE = "otopgame.sdk.receive.OUTORECEIVE";
    public static final String PARAM_APP_SOURCE = "appSource";

    public static final String newpassword = "newpassword";
    public static final String newemail = "newemail";

    public static final String OID = "oid";
    public static final String AMOUNT = "amount";
    public static final String CALLBACKINFO = "callbackInfo";
    public static final String PAYTIME = "payTime";
    public static final String SIGNTRE = "signtrue";
    public static final String SIGNTRUE_DATA = "signtrue_data";
    public static final String GOLD = "gold";
    public static final String CONTENT = "content";
    public static final String ITEMTYPE = "itemType";
    public static final String LOCK = "xunlecompanylock";
    public static final String DESCRIPTION = "description";

    public static final String LOGINACTIVITY = "loginactivity";
    public static final String RANK_URL = "rank_url";
    public static final String GET_COM_QUESTIONS_URL = "get_com_questions_url";
    public static final String IGNORE_CHANGE_URL = "ignore_change_url";
    public static final String GET_SERVICE_TYPE_URL = "get_service_type_url";
    public static final String SUBMITI_SSUES_URL = "submiti_ssues_url";
    public static final String BINDING_ACCOUNT_URL = "binding_account_url";
    public static final String UNBIND_PHONE_NUM = "bindingRelieve_url";
    public static final String DEPOSITS_URL = "deposits_url";
    public static final String DOWNLOAD_RECORD_URL = "download_record_url";
    public static final String SHARE_RECORD_URL = "share_record_url";
    public static final String GETSMSCODE_URL = "get_sms_code_url";
    public static final String VALSMSCODE_URL = "val_sms_code_url";
    public static final String GAME_LIST_URL = "game_list_url";
    public static final String ROWS = "rows";
    public static final String GAME_DETAIL_URL = "game_detail_url";
    public static final String PAY_RESULT = "pay_result";
    public static final String GAME = "game";
    public static final String GAMEACTIVITY = "gameactivity";
    /**
     * Ends with a slash so a file name can be appended directly to form an assets path.
     */
    public static final String ASSETS_RES_PATH = "pgame_res/";
    /**
     * GAME_USERID reuses "username" like USERNAME, while OPEN_ID further down reuses "userid" like
     * USERID, so these names do not map to distinct keys.
     */
    public static final String GAME_USERID = "username";
    public static final String USERID = "userid";
    public static final String TARGET = "target";
    /**
     * Computed once when the class is initialized, so it reflects the external storage directory
     * at that moment and is not refreshed.
     */
    public static final String FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * Relative pieces with no leading slash; joining them to FILE_PATH needs a separator between
     * them.
     */
    public static final String SDPath = "_pgame/tmp";
    public static final String SDFileName = "xlcompany";
    public static final String SDUserName = "user";
    public static final String OTOPGAME_FILE = "otopGame";

    public static final String FORGET_PASSWORD_URL = "forget_password_url";
    public static final String AD_LIST_URL = "ad_list_url";
    public static final String AGENTORDER = "agentOrder";

    /**
     * Non-final statics act as mutable global state shared by all code in the process; nothing
     * here synchronizes access, and they revert to these initial values when the process restarts.
     */
    public static String PROVIDER = "";
    public static boolean flag = true;
    public static String mFlag = "";
    public static String payExt = "";

    public static final String PARAM_TITLE = "title";
    public static final String PARAM_SUMMARY = "summary";
    public static final String PARAM_TARGET_URL = "targetUrl";
    public static final String PARAM_IMAGE_URL = "imageUrl";
    public static final String PARAM_APPNAME = "appName";
    public static final int LOADING_DIALOG = 1;
    public static final int SUCCESS = 4;

    /**
     * Three consecutive codes kept distinct so a handler comparing against them can tell the cases
     * apart.
     */
    public static final int DETAIL_REQUEST_CODE = 10020;
    public static final int DETAIL_RESULT_CODE = 10021;
    public static final int BINDING_RESULT_CODE = 10022;
    /**
     * Consecutive failure codes 4001 to 4006, each unique within this class.
     */
    public static final int ACTION_FAIL = 4001;
    public static final int OID_FAIL = 4002;
    public static final int AOID_FAIL = 4003;
    public static final int MONEY_FAIL = 4004;
    public static final int SDK_GAME_FAIL = 4005;
    public static final int SDK_GAME_SCALE_FAIL = 4006;
    public static final int GAME_LIST_SUCCESS_CODE = 16;

    public static final String PHONENUM = "phoneNum";

    public static final String AGENTMONEY = "agentMoney";
    public static final String SKU = "sku";
    public static final String ROLE = "role";
    public static final String PHONEID = "phoneid";
    public static final String OPEN_ID = "userid";
    public static final String CURRENCY = "currency";
    public static final String CALLNUMBER = "callnumber";

    public static final String INSTRUCT = "instruct";
    public static final String ISSUBMIT = "isSubmit";

    public static final String SEX = "sex";

    public static final int ORIENTATION_LANDSPACE = 6;
    public static final int ORIENTATION_PORTRAIT = 7;

    public static final String SHAREBOARDACTIVITY = "ShareBoardActivity";

    public static final String SPECIALGAME = "daojianol";

    public static final String ANDROID   = "android";

    /**
     * Resource type names in the form Resources.getIdentifier expects, matching the rescType
     * argument of SDKRes.getResId; STYLE_NAME is instead the name of a style entry. Its fields are
     * compile-time constants, so they are read as Constants.Resouce.X without creating an instance
     * of this inner class.
     */
    public final class Resouce {
        public static final String ANIM = "anim";
        public static final String DRAWABLE = "drawable";
        public static final String ID = "id";
        public static final String LAYOUT = "layout";
        public static final String STYLE = "style";
        public static final String STYLE_NAME = "YXFcustomDialog";
    }

}
