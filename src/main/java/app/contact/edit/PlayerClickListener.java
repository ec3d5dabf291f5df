package app.contact.edit;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.QUASATEC.WeCards.R;

import app.card.actions2.CardUtils;
import app.card.model.MediaItem;
import d.o.a.a.u0;

/**
 * Builds and starts a new player when a video item is clicked. Non-video items, and a player that
 * is already ready and playing, are left untouched.
 */
public final class PlayerClickListener implements View.OnClickListener {
    public final VideoPlayerController controller;
    public final MediaItem item;
    public final VideoPlayerController.VideoViewHolder holder;
    public final int position;

    public PlayerClickListener(VideoPlayerController controller, MediaItem item, VideoPlayerController.VideoViewHolder holder, int position) {
        this.controller = controller;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (CardUtils.isValidVideo(item.isVideo)) {
            u0 currentPlayer = (u0) holder.binding.playerView.getPlayer();
            // playback state 3 means ready; skip setup when already playing
            boolean playing = currentPlayer != null && currentPlayer.n() == 3 && currentPlayer.l();
            if (!playing) {
                // 8 is View.GONE and 0 is View.VISIBLE, so the thumbnail and placeholder are
                // hidden and the player view is shown.
                holder.binding.thumbnail.setVisibility(8);
                holder.binding.placeholder.setVisibility(8);
                holder.binding.playerView.setVisibility(0);
                holder.binding.playerView.setUseController(true);
                d.o.a.a.h1.g_2.g(true);
                d.o.a.a.u.a(1500, 0, "bufferForPlaybackMs", "0");
                d.o.a.a.u.a(2000, 0, "bufferForPlaybackAfterRebufferMs", "0");
                d.o.a.a.u.a(3000, 1500, "minBufferMs", "bufferForPlaybackMs");
                d.o.a.a.u.a(3000, 2000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
                d.o.a.a.u.a(5000, 3000, "maxBufferMs", "minBufferMs");
                d.o.a.a.i1.p allocator = new d.o.a.a.i1.p(true, 16);
                d.o.a.a.h1.g_2.g(true);
                d.o.a.a.h1.g_2.g(true);
                d.o.a.a.h1.g_2.g(true);
                d.o.a.a.h1.g_2.g(true);
                // 3000, 5000, 1500 and 2000 are the same values passed to the named checks above.
                // Change them together with those checks so the pairs stay consistent.
                d.o.a.a.u loadControl = new d.o.a.a.u(allocator, 3000, 3000, 5000, 1500, 2000, -1, true, 0, false);
                new d.o.a.a.i1.q.a_2(controller.context).a();
                d.o.a.a.g1.b_2.d_2 trackSelectionFactory = new d.o.a.a.g1.b_2.d_2();
                d.o.a.a.g1.d_2 trackSelector = new d.o.a.a.g1.d_2(trackSelectionFactory);
                Context context = controller.context;
                u0 newPlayer = d.o.a.a.y.a(context, new d.o.a.a.w(context), trackSelector, loadControl);
                holder.binding.playerView.setPlayer(newPlayer);
                holder.binding.playerView.setUseController(true);
                // controller.player is replaced by the new player every time setup runs.
                controller.player = newPlayer;
                d.o.a.a.i1.q bandwidthMeter = new d.o.a.a.i1.q.a_2(controller.context).a();
                Context appContext = controller.context;
                d.o.a.a.i1.s dataSourceFactory = new d.o.a.a.i1.s(appContext,
                        d.o.a.a.j1.a0.r(appContext, appContext.getString(R.string.app_name)), bandwidthMeter);
                d.o.a.a.a1.e_2 extractorsFactory = new d.o.a.a.a1.e_2();
                d.o.a.a.i1.v errorHandlingPolicy = new d.o.a.a.i1.v();
                // item.path is parsed as given, with no check, so it must already be a valid URI
                // string.
                Uri uri = Uri.parse(item.path);
                newPlayer.G(new d.o.a.a.e1.w(uri, dataSourceFactory, extractorsFactory, errorHandlingPolicy, null, 1048576, null));
                newPlayer.f(true);
                PlayerEventListener listener = new PlayerEventListener(controller, holder);
                newPlayer.N();
                newPlayer.c.h.addIfAbsent(new d.o.a.a.p.a_2(listener));
            }
        }
    }
}
