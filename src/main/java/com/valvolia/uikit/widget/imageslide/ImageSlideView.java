/*
 * Wraps a non-scrolling RecyclerView of LoginOtherTypeBean items, inflated from
 * R.layout.login_other_type, and turns item taps into calls on an outside
 * LoginByOtherTypeListener. The constructor inflates the layout and looks up the list. setBeans
 * then installs a fresh adapter and a layout manager with scrolling switched off. Adapter clicks
 * pass through one internal listener that checks for the outside listener at click time, so
 * setLoginByOtherTypeListener may be called before or after setBeans.
 */
package com.valvolia.uikit.widget.imageslide;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valvolia.uikit.R;

import java.util.List;

/**
 * 基于RecyclerView的条目列表自定义view，列表本身不可滚动
 */
public class ImageSlideView extends LinearLayout {
    private String TAG = "LoginOtherTypeView";
    private RecyclerView rvLoginOtherType;
    private LoginOtherTypeAdapter mLoginOtherTypeAdapter;
    /**
     * Forwards adapter clicks. If no outside listener is set, a tap does nothing.
     */
    private LoginOtherTypeAdapter.OnItemClickListener mOnItemClickListener = new LoginOtherTypeAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(int position, LoginOtherTypeBean loginOtherTypeBean) {
            if (mLoginByOtherTypeListener != null) {
                mLoginByOtherTypeListener.loginByOtherType(position, loginOtherTypeBean);
            }
        }
    };
    private LoginByOtherTypeListener mLoginByOtherTypeListener;
    private List<LoginOtherTypeBean> beans;
    private Context mContext;


    public ImageSlideView(Context context) {
        this(context, null);
    }

    public ImageSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Inflation must come before init, because init looks up the RecyclerView among the
        // inflated children.
        inflate(context, R.layout.login_other_type, this);
        init();
    }

    public void setBeans(Activity activity, List<LoginOtherTypeBean> beans, int orientation) {

        Log.e(TAG, "setBeans: ");

        this.beans = beans;
        // Each call builds a new adapter, replacing any earlier one along with its items.
        mLoginOtherTypeAdapter = new LoginOtherTypeAdapter(beans, activity);
        // orientation is passed to LinearLayoutManager, so it takes that class's horizontal or
        // vertical constant. Both scroll checks return false, so the list never scrolls in either
        // direction.
        rvLoginOtherType.setLayoutManager(new LinearLayoutManager(activity, orientation, false) {
            @Override
            public boolean canScrollHorizontally() {
                //关闭横向滚动
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                //关闭竖向滚动
                return false;
            }
        });
        rvLoginOtherType.setAdapter(mLoginOtherTypeAdapter);
        mLoginOtherTypeAdapter.setOnItemClickListener(mOnItemClickListener);
    }


    private void init() {
        rvLoginOtherType = findViewById(R.id.rv_login_other_type);
    }

    public void setLoginByOtherTypeListener(LoginByOtherTypeListener loginByOtherTypeListener) {
        mLoginByOtherTypeListener = loginByOtherTypeListener;
    }

    public interface LoginByOtherTypeListener {
        void loginByOtherType(int position, LoginOtherTypeBean loginOtherTypeBean);
    }
}
