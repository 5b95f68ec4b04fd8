package resource;

import java.util.HashMap;

/**
 * Static lookup from layout key to integer resource id, filled once when the class is initialized.
 */
public abstract class LayoutIds
{
    /**
     * Capacity 17 equals the number of entries put below; raise it when keys are added.
     */
    public static final HashMap layoutIds = new HashMap(17);

    /**
     * Keys must match verbatim, including the "layout/" prefix and the "_0" suffix.
     */
    static 
    {
        layoutIds.put("layout/activity_usu_base_type_0", Integer.valueOf(2131492942));
        layoutIds.put("layout/activity_usu_crop_img_0", Integer.valueOf(2131492943));
        layoutIds.put("layout/dialog_usu_modify_nickname_0", Integer.valueOf(2131492987));
        layoutIds.put("layout/dialog_usu_sel_pic_0", Integer.valueOf(2131492988));
        layoutIds.put("layout/dialog_usu_term_privacy_tip_0", Integer.valueOf(2131492989));
        layoutIds.put("layout/dialog_usu_user_center_more_0", Integer.valueOf(2131492990));
        layoutIds.put("layout/fragment_usu_bind_phone_0", Integer.valueOf(2131493022));
        layoutIds.put("layout/fragment_usu_del_account_0", Integer.valueOf(2131493023));
        layoutIds.put("layout/fragment_usu_modify_phone_0", Integer.valueOf(2131493024));
        layoutIds.put("layout/fragment_usu_phone_login_0", Integer.valueOf(2131493025));
        layoutIds.put("layout/fragment_usu_phone_login1_0", Integer.valueOf(2131493026));
        layoutIds.put("layout/fragment_usu_third_login_0", Integer.valueOf(2131493027));
        layoutIds.put("layout/fragment_usu_user_center_0", Integer.valueOf(2131493028));
        layoutIds.put("layout/fragment_usu_user_center1_0", Integer.valueOf(2131493029));
        layoutIds.put("layout/fragment_usu_vip_center_0", Integer.valueOf(2131493030));
        layoutIds.put("layout/fragment_usu_vip_center1_0", Integer.valueOf(2131493031));
        layoutIds.put("layout/layout_usu_vip_back_bar_0", Integer.valueOf(2131494975));
    }

}
