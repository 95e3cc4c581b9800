/*
 * Places a menu button that, when tapped, opens a popup with up to three actions: comment,
 * question, and a third item that posts a notice on RxBus. XML attributes read in initView set the
 * button's right and bottom margins and which items start hidden, and hideThreeItem can hide the
 * third item later. The popup and its listeners are rebuilt on every tap, so flags changed before
 * a tap take effect on the next one. While the popup is open the root layout shows the menubg
 * color, and its dismiss listener restores transparency.
 */
package com.zalmevik.consumer.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.zalmevik.consumer.R;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.ConstanceValue;
import com.zalmevik.consumer.bean.Notice;
import com.zalmevik.consumer.common.RxBus;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.ui.activity.beauty.BeautySaidRelease;
import com.zalmevik.consumer.utils.NetworkUtils;
import com.zalmevik.consumer.utils.PopupWindowUtil;
import com.zalmevik.consumer.utils.mfutils.LoginUtils;

public class MenuPop extends FrameLayout {
    private ImageView image;
    private PopupWindow popupWindow;
    private RelativeLayout layout;
    private Context mContext;
    boolean oneHide = false;
    boolean twoHide = false;
    boolean threeHide = false;
    int bottomPadding = 0;
    int rightPadding = 0;
    public ProgressDialog waitdialog = null;
    //是否显示第三个按钮  悬赏
    private boolean isShowThree = true;

    public MenuPop(Context context) {
        super(context);
        initView(context, null);
    }

    public MenuPop(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MenuPop(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * Called by every constructor; attrs is null only from the one-argument constructor, and then
     * both margins stay 0 and all three hide flags stay false.
     */
    public void initView(final Context context, AttributeSet attrs) {
        mContext=context;
        LayoutInflater.from(getContext()).inflate(R.layout.menu_pop_layout, this);
        image = (ImageView) findViewById(R.id.menu);
        layout = (RelativeLayout) findViewById(R.id.layout_all);

        waitdialog = new ProgressDialog(context);
        waitdialog.setTitle("提示");
        waitdialog.setMessage("加载中...");
        waitdialog.setIndeterminate(true);
        waitdialog.setCancelable(true);
        //设置attrs
        if (attrs != null) {
            // getDimension returns pixels as a float and the cast truncates it, so 12.7px becomes
            // a 12px margin; rightPadding is kept in a field because the click handler reuses it
            // to place the popup.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MenuPop);
            bottomPadding = (int) ta.getDimension(0, 0);
            rightPadding = (int) ta.getDimension(1, 0);
            oneHide = ta.getBoolean(2, false);
            twoHide = ta.getBoolean(4, false);
            threeHide = ta.getBoolean(3, false);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) image.getLayoutParams();
            lp.setMargins(0, 0, rightPadding, bottomPadding);
            image.setLayoutParams(lp);
        }

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new view and PopupWindow are created on every tap, replacing the previous
                // popupWindow field, so the item handlers below always dismiss the popup built in
                // the same tap.
                View view = LayoutInflater.from(context).inflate(R.layout.layout_home_menu, null);

                LinearLayout item1 = (LinearLayout) view.findViewById(R.id.item1);
                LinearLayout item2 = (LinearLayout) view.findViewById(R.id.item2);
                LinearLayout item3 = (LinearLayout) view.findViewById(R.id.item3);

                if (oneHide) {
                    item1.setVisibility(View.GONE);
                }
                if (twoHide) {
                    item2.setVisibility(View.GONE);
                }
                // The third item is hidden when either its XML flag is set or hideThreeItem was
                // called.
                if (threeHide || !isShowThree) {
                    item3.setVisibility(View.GONE);
                }
                // 评论
                item1.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Without a network the handler only shows a toast and returns early, so
                        // the popup stays open; otherwise it opens the release screen in comment
                        // mode or starts login, and dismisses the popup in both cases.
                        if (!NetworkUtils.isNetAvailable(context)) {
                            UIHelper.ToastMessage(context, "网络不可用");
                            return;
                        }
                        if (App.getInstance().isLogin()) {
                            BeautySaidRelease.actionStart(context, "pinglun");
                        } else {
                            LoginUtils.Login(context);
                        }
                        popupWindow.dismiss();
                    }
                });
                // 提问
                item2.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Same flow as the first item, but the release screen is opened with the
                        // question mode string.
                        if (!NetworkUtils.isNetAvailable(context)) {
                            UIHelper.ToastMessage(context, "网络不可用");
                            return;
                        }
                        if (App.getInstance().isLogin()) {
                            BeautySaidRelease.actionStart(context, "tiwen");
                        } else {
                            LoginUtils.Login(context);
                        }
                        popupWindow.dismiss();
                    }
                });
                // 悬赏
                item3.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (!NetworkUtils.isNetAvailable(context)) {
                            UIHelper.ToastMessage(context, "网络不可用");
                            return;
                        }
                        // Logged-in users get a Notice of type M7_IMKFSDK posted on the default
                        // RxBus, and the popup is dismissed; otherwise login starts with mContext,
                        // the same context saved at the top of initView.
                        if (App.getInstance().isLogin()) {
                            Notice notice = new Notice();
                            notice.type = ConstanceValue.M7_IMKFSDK;
                            RxBus.getDefault().sendRx(notice);
                            popupWindow.dismiss();
                        } else {
                            LoginUtils.Login(mContext);
                        }
                    }
                });
                // The last argument makes the popup focusable, and together with the background
                // drawable set next, this lets taps outside it and the back key close it.
                popupWindow=  new PopupWindow(view, LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT, true);
                popupWindow.setBackgroundDrawable(new ColorDrawable());
                // The helper's x is shifted left by rightPadding, the same right margin given to
                // the image; for example an x of 600 with a rightPadding of 24 places the popup at
                // 576.
                int[] distance = PopupWindowUtil.calculatePopWindowPos(image, view);
                distance[0] = distance[0] - rightPadding;
                popupWindow.setAnimationStyle(R.style.home_pop_style);
                // Undoes the background color set just after showAtLocation, whether the popup
                // closes from an item handler, an outside tap or the back key.
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        layout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                    }
                });
                popupWindow.showAtLocation(image, Gravity.TOP | Gravity.START,
                        distance[0], distance[1]);
                layout.setBackgroundColor(ContextCompat.getColor(context, R.color.menubg));
            }
        });
    }

    //隐藏第三个按钮
    public void hideThreeItem(){
        // Only sets a flag that the click handler reads, so it affects the next popup opened, not
        // one already showing.
        isShowThree=false;
    }
}
