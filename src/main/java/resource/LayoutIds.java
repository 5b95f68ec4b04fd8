/*
 * Builds a fixed lookup from layout keys of the form layout/<name>_0 to their R.layout ids. The
 * static block fills it once, when the class loads.
 */
package resource;

import java.util.HashMap;

import flc.ast.R;

public abstract class LayoutIds
{
    /**
     * Raw, public and mutable; values are autoboxed Integer ids, and the initial capacity of 17
     * equals the number of entries.
     */
    public static final HashMap layoutIds = new HashMap(17);

    /**
     * Every key is the layout's resource name with layout/ in front and _0 appended, so a lookup
     * must use that exact string. Example: layout/dialog_usu_sel_pic_0 gives
     * R.layout.dialog_usu_sel_pic.
     */
    static 
    {
        layoutIds.put("layout/activity_usu_base_type_0", R.layout.activity_usu_base_type);
        layoutIds.put("layout/activity_usu_crop_img_0", R.layout.activity_usu_crop_img);
        layoutIds.put("layout/dialog_usu_modify_nickname_0", R.layout.dialog_usu_modify_nickname);
        layoutIds.put("layout/dialog_usu_sel_pic_0", R.layout.dialog_usu_sel_pic);
        layoutIds.put("layout/dialog_usu_term_privacy_tip_0", R.layout.dialog_usu_term_privacy_tip);
        layoutIds.put("layout/dialog_usu_user_center_more_0", R.layout.dialog_usu_user_center_more);
        layoutIds.put("layout/fragment_usu_bind_phone_0", R.layout.fragment_usu_bind_phone);
        layoutIds.put("layout/fragment_usu_del_account_0", R.layout.fragment_usu_del_account);
        layoutIds.put("layout/fragment_usu_modify_phone_0", R.layout.fragment_usu_modify_phone);
        layoutIds.put("layout/fragment_usu_phone_login_0", R.layout.fragment_usu_phone_login);
        layoutIds.put("layout/fragment_usu_phone_login1_0", R.layout.fragment_usu_phone_login1);
        layoutIds.put("layout/fragment_usu_third_login_0", R.layout.fragment_usu_third_login);
        layoutIds.put("layout/fragment_usu_user_center_0", R.layout.fragment_usu_user_center);
        layoutIds.put("layout/fragment_usu_user_center1_0", R.layout.fragment_usu_user_center1);
        layoutIds.put("layout/fragment_usu_vip_center_0", R.layout.fragment_usu_vip_center);
        layoutIds.put("layout/fragment_usu_vip_center1_0", R.layout.fragment_usu_vip_center1);
        layoutIds.put("layout/layout_usu_vip_back_bar_0", R.layout.layout_usu_vip_back_bar);
    }

}
