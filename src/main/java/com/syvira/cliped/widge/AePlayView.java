/*
 * A full-screen video page built to sit directly inside a ViewPager, with a player, a cover image,
 * a collect button and a play-status icon. startPlay records which page this view is; when the
 * player finishes preparing, it starts playback only if the ViewPager is showing that page.
 * Starting playback fades the cover out, and any other page keeps its cover showing. Tapping the
 * video toggles between pause and resume and updates the status icon. Taps on the collect button
 * go to the registered listener.
 */
package com.syvira.cliped.widge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.syvira.cliped.R;

public class AePlayView extends LinearLayout implements View.OnClickListener {
    private ImageView collectView;
    private CacheIjkVideoView playerView;
    private SimpleDraweeView cover;
    private OnCollectListener mOnCollectListener;
    private ImageView playStatus;
    /**
     * Page index of this view in the parent ViewPager, set by startPlay and checked in the
     * prepared callback.
     */
    private int position;
    /**
     * Becomes true once the player has prepared and started on the visible page, so later
     * startPlay calls can fade the cover at once. releasePlay clears it.
     */
    private boolean firstPlay;
    /**
     * Fades from opaque to transparent over 500 ms. fillAfter keeps the cover invisible after the
     * fade, until showCover clears the animation.
     */
    private Animation animation;

    public AePlayView(Context context) {
        this(context, null);
    }

    public AePlayView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AePlayView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        setGravity(Gravity.CENTER);
        setOrientation(LinearLayout.VERTICAL);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.fragment_play, this, true);
        playerView = inflate.findViewById(R.id.ae_play);
        collectView = inflate.findViewById(R.id.iv_collect);
        cover = inflate.findViewById(R.id.iv_cover);
        playStatus = inflate.findViewById(R.id.iv_play_status);
        animation = new AlphaAnimation(1f, 0f);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(500);
        animation.setFillAfter(true);
        collectView.setOnClickListener(this);
        playerView.setOnClickListener(this);
        // The parent is cast to ViewPager, so a different parent throws ClassCastException here.
        // If a page finishes preparing after the user has moved to another page, it does not play
        // and keeps its cover visible.
        playerView.setPreparedCallBack(() -> {
            int i = ((ViewPager) getParent()).getCurrentItem();
            if (playerView != null && i == position) {
                playerView.startInPlaybackState();
                cover.startAnimation(animation);
                firstPlay = true;
            }else {
                showCover();
            }
        });
        playerView.setScreenScale(5);
        // Looping restarts the video when it ends, so there is no end-of-playback state to handle.
        playerView.setLooping(true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_collect) {
            if (mOnCollectListener != null) {
                mOnCollectListener.clickCollect();
            }
        } else if (v.getId() == R.id.ae_play) {
            // The status icon shows only while paused by a tap. It is hidden again on resume.
            if (playerView.isPlaying()) {
                playStatus.setImageResource(R.mipmap.play_stop);
                playStatus.setVisibility(VISIBLE);
                playerView.pause();
            } else {
                playerView.resume();
                playStatus.setVisibility(GONE);
            }
        }
    }

    public void setUrl(String url, String coverUrl) {
        if (playerView != null) {
            playerView.setUrl(url);
        }
        // The cover is set even when the player is missing, so the page still shows an image.
        cover.setImageURI(coverUrl);
    }

    public void startPlay(int position) {
        this.position = position;
        if (playerView != null) {
            playerView.start();
            playStatus.setVisibility(GONE);
            // On the first start after setUrl or releasePlay, firstPlay is false, so the cover
            // stays until the prepared callback fades it. On later starts the player is already
            // prepared, so the cover fades at once.
            if (firstPlay) {
                cover.startAnimation(animation);
            }
        }
    }

    public void resumePlay() {
        if (playerView != null) {
            playerView.resume();
            playStatus.setVisibility(GONE);
        }
    }

    public void stopPlay() {
        if (playerView != null) {
            playerView.pause();
            playStatus.setVisibility(VISIBLE);
        }
    }

    public void releasePlay() {
        if (playerView != null) {
            playerView.release();
            // Resetting firstPlay makes the next startPlay wait for preparation again before
            // hiding the cover.
            firstPlay = false;
        }
    }

    /**
     * clearAnimation is needed because fillAfter would otherwise keep the cover transparent even
     * though it is VISIBLE.
     */
    public void showCover() {
        if (cover != null) {
            cover.clearAnimation();
            cover.setVisibility(VISIBLE);
        }
    }

    public boolean isPlaying() {
        return playerView.isPlaying();
    }


    public void setCollectState(int collect) {
        // Only 0 shows the not-collected icon. Any other value, including negatives, shows the
        // collected icon.
        if (collect == 0) {
            collectView.setImageResource(R.mipmap.main_four_not_collect);
        } else {
            collectView.setImageResource(R.mipmap.main_four_collect);
        }
    }

    public void setOnCollectListener(OnCollectListener onCollectListener) {
        mOnCollectListener = onCollectListener;
    }


    public interface OnCollectListener {
        void clickCollect();
    }
}
