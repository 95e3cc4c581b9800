package com.zalmevik.consumer.testutil;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zalmevik.consumer.R;

import org.json.JSONObject;

import java.util.function.BooleanSupplier;

/** Results are posted to the main looper, which runs them only when idled. */
public final class Idle {

    public static void until(BooleanSupplier done) throws InterruptedException {
        Screens.idleUntil(done);
    }

    /** Lays out the list's window, so the rows that fit are bound. */
    public static void layOut(View list) {
        Screens.layOut(list);
    }

    /** The list of a list page: the one of its usual ids that has an adapter, once it shows a row. */
    public static RecyclerView list(View page) throws InterruptedException {
        return list(page, 2);
    }

    /** As {@link #list(View)}, once the list has {@code rows} items (rows, empty view, footer). */
    public static RecyclerView list(View page, int rows) throws InterruptedException {
        RecyclerView[] list = new RecyclerView[1];
        until(() -> {
            for (int id : new int[]{R.id.swipeTarget, R.id.swipe_target, R.id.recyclerView, R.id.recycler_view, R.id.credit_product_deftofhand_myself_recyList_shape}) {
                RecyclerView v = page.findViewById(id);
                if (v != null && v.getAdapter() != null && v.getAdapter().getItemCount() >= rows) list[0] = v;
            }
            return list[0] != null;
        });
        layOut(list[0]);
        return list[0];
    }

    /** Waits until a row holding view {@code id} is laid out in the list, and returns that view. */
    public static View row(RecyclerView list, int id) throws InterruptedException {
        until(() -> {
            layOut(list);
            return list.findViewById(id) != null;
        });
        return list.findViewById(id);
    }

    /** Waits for a request to {@code path} and returns its JSON body. */
    public static JSONObject body(StandIn server, String path) throws Exception {
        until(() -> {
            try {
                return server.request(path) != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        String body = server.request(path).getString("body");
        return new JSONObject(body == null || body.isEmpty() ? "{}" : body);
    }
}
