/*
 * Turns the integer result codes returned by the server into user-facing messages taken from the
 * app's string resources. The constructor stores a Context, and parseReturnCode reads every
 * message through it, so that Context must be set before the first lookup. Each named code
 * constant matches one case in the switch. A code with no case falls back to the unknown-message
 * string.
 */
package com.belvetec.way8.kutil;

import android.content.Context;

import com.belvetec.way8.R;

/**
 * 用户登录工具类：解析服务器返回的数据
 */
public class ReturnCodeUtil {
    //******服务器返回信息******//
    public final int code_ok = 0;
    /**
     * Values are zero or negative: 0 is success and -10000 a system-wide error. Each failure code
     * below has its own message resource.
     */
    public final int code_error_sys = -10000;
    //发送验证码失败
    public final int code_error_sms_server = -1;
    //注册用户信息重复
    public final int code_error_user_repetition = -11;
    //登录用户不存在
    public final int code_error_user_not_exist = -12;
    //密码错误
    public final int code_error_password = -13;
    //被预约课程已经存在
    public final int code_error_org_coach_exist = -14;
    //修改密码失败
    public final int code_error_change_pwd = -15;
    //验证码不存在
    public final int code_error_vfcode_not_exist = -21;
    //验证码已经过期
    public final int code_error_vfcode_expired = -22;
    //验证码输入错误
    public final int code_error_vfcode_error = -23;
    //未找到用户对应的训练计划
    public final int code_error_plan_not_exist = -31;
    //数据库错误
    public final int code_error_db = -41;
    //数据库中未找到相关数据
    public final int code_error_db_no_data = -42;
    /**
     * This field is public and not final, so it can be replaced after construction. If it is null,
     * parseReturnCode throws on its first getString call.
     */
    public Context context;
    public ReturnCodeUtil(Context c){
        this.context = c;
    }

    /**
     * Starts from the unknown message and overwrites it only when the code matches a case. For
     * example, -22 yields the msg_error_vfcode_expired text, while an unlisted code such as -99
     * yields msg_unknown. The switch can use the instance fields as labels because each is a final
     * int initialised with a literal, which makes it a constant variable.
     */
    public String parseReturnCode(int code) {
        String hint = context.getString(R.string.msg_unknown);
        switch (code) {
            case code_ok:
                hint = context.getString(R.string.msg_ok);
                break;
            case code_error_sys:
                hint = context.getString(R.string.msg_error_sys);
                break;
            case code_error_vfcode_not_exist:
                hint = context.getString(R.string.msg_error_vfcode_not_exist);
                break;
            case code_error_vfcode_expired:
                hint = context.getString(R.string.msg_error_vfcode_expired);
                break;
            case code_error_vfcode_error:
                hint = context.getString(R.string.msg_error_vfcode_error);
                break;
            case code_error_user_not_exist:
                hint = context.getString(R.string.msg_error_user_not_exist);
                break;
            case code_error_user_repetition:
                hint = context.getString(R.string.msg_error_user_repetition);
                break;
            case code_error_password:
                hint = context.getString(R.string.msg_error_password);
                break;
            case code_error_org_coach_exist:
                hint = context.getString(R.string.msg_error_org_coach_exist);
                break;
            case code_error_plan_not_exist:
                hint = context.getString(R.string.msg_error_plan_not_exist);
                break;
            case code_error_db:
                hint = context.getString(R.string.msg_error_db);
                break;
            case code_error_db_no_data:
                hint = context.getString(R.string.msg_error_db_no_data);
                break;
            case code_error_sms_server:
                hint = context.getString(R.string.msg_error_sms_server);
                break;
            case code_error_change_pwd:
                hint = context.getString(R.string.msg_error_change_pwd);
                break;
            default:
                break;
        }
        return hint;
    }

}
