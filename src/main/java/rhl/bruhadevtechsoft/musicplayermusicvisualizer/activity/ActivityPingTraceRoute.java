package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.ads.listeners.PingTraceBackClickListener;
import app.ads.listeners.PingSubmitListener;
import app.databinding.HeaderBinding;
import app.databinding.PingTraceBinding;
import app.network.tools.AppHelper;
import app.network.tools.PingTask;
import app.network.tools.TracerouteHop;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

/**
 * Screen that shows traceroute hops from results in a list, one row per TracerouteHop. Launching
 * is handled by PingSubmitListener.
 */
public class ActivityPingTraceRoute extends AppCompatActivity {
    public PingTraceBinding binding;
    public Context activityContext;
    public RouteAdapter adapter;
    public List<TracerouteHop> results;
    public PingTask pingTask;

    /**
     * GONE, not INVISIBLE, so the bar also stops taking up layout space.
     */
    public void hideProgress() {
        binding.progressBarPing.setVisibility(View.GONE);
    }

    // Finds a required view of the layout, failing with the view's resource name when it is absent.
    private static <T extends View> T requireView(View root, int id) {
        T child = root.findViewById(id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View root = getLayoutInflater().inflate(R.layout.activity_ping_trace_route, null, false);
        ConstraintLayout btnHolder = requireView(root, R.id.btnHolder);
        ImageView buttonLaunch = requireView(root, R.id.buttonLaunch);
        EditText editTextPing = requireView(root, R.id.editTextPing);
        ListView listViewTraceroute = requireView(root, R.id.listViewTraceroute);
        TextView logoText = requireView(root, R.id.logotxt);
        TextView logoText2 = requireView(root, R.id.logotxt2);
        ImageView pingLogo = requireView(root, R.id.pinglogo);
        ProgressBar progressBarPing = requireView(root, R.id.progressBarPing);
        HeaderBinding topBar = HeaderBinding.bind(requireView(root, R.id.topBar));
        // The root of activity_ping_trace_route must be a RelativeLayout, or this cast throws.
        RelativeLayout rootLayout = (RelativeLayout) root;
        binding = new PingTraceBinding(rootLayout, btnHolder, buttonLaunch, editTextPing, listViewTraceroute,
                logoText, logoText2, pingLogo, progressBarPing, topBar);
        setContentView(rootLayout);
        activityContext = this;
        AppHelper.setViewSizeScaled(binding.topBar.backButton, 90, 90, true);
        AppHelper.setViewSizeScaled(binding.pingLogo, 697, 697, true);
        binding.topBar.headerText.setText("Ping Traceroute");

        AppHelper.logEvent(this, "IPToolAct");
        binding.topBar.backButton.setOnClickListener(new PingTraceBackClickListener(this));
        pingTask = new PingTask(this);
        // results must exist before the adapter is set, because the list asks getCount, which
        // reads results.size(). Edits to results show only after the adapter is notified that the
        // data changed.
        results = new ArrayList<>();
        AppHelper.setViewSizeScaled(binding.buttonLaunch, 320, 150, true);
        binding.buttonLaunch.setOnClickListener(new PingSubmitListener(this));
        // This is built with the application context, which is then used only to inflate rows.
        adapter = new RouteAdapter(getApplicationContext());
        binding.listViewTraceroute.setAdapter(adapter);
    }


    /**
     * Adapter that reads the outer activity's results list directly and holds no copy of it.
     */
    public class RouteAdapter extends BaseAdapter {
        public Context context;

        public RouteAdapter(Context context) {
            this.context = context;
        }

        public int getCount() {
            return results.size();
        }

        public Object getItem(int position) {
            return results.get(position);
        }

        /**
         * The id is the position, so it changes whenever hops are inserted or removed ahead of a
         * row.
         */
        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View view, ViewGroup parent) {
            RouteRowHolder routeRowHolder;
            // A new row is inflated only when there is no recycled view. A recycled row reuses the
            // holder stored in its tag.
            if (view == null) {
                view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_list_trace, null);
                routeRowHolder = new RouteRowHolder();
                routeRowHolder.numberView = view.findViewById(R.id.textViewNumber);
                routeRowHolder.ipView = view.findViewById(R.id.textViewIp);
                routeRowHolder.timeView = view.findViewById(R.id.textViewTime);
                routeRowHolder.statusView = view.findViewById(R.id.imageViewStatusPing);
                view.setTag(routeRowHolder);
            } else {
                routeRowHolder = (RouteRowHolder) view.getTag();
            }
            TracerouteHop tracerouteHop = results.get(position);
            // Backgrounds alternate by position: row 0 uses table_pair_lines, row 1 uses
            // table_odd_lines, and so on.
            if (position % 2 == 1) {
                view.setBackgroundResource(R.drawable.table_odd_lines);
            } else {
                view.setBackgroundResource(R.drawable.table_pair_lines);
            }
            if (tracerouteHop.reachable) {
                routeRowHolder.statusView.setImageResource(R.drawable.check);
            } else {
                routeRowHolder.statusView.setImageResource(R.drawable.close);
            }
            // The hop number is the list position, starting at 0. A hop with 12 milliseconds shows
            // "12ms".
            routeRowHolder.numberView.setText(String.valueOf(position));
            routeRowHolder.ipView.setText(tracerouteHop.hostname + " (" + tracerouteHop.ip + ")");
            routeRowHolder.timeView.setText(tracerouteHop.milliseconds + "ms");
            return view;
        }

        /**
         * Caches the row's four child views so a recycled row needs no further findViewById calls.
         */
        public class RouteRowHolder {
            public TextView ipView;
            public TextView numberView;
            public ImageView statusView;
            public TextView timeView;

            public RouteRowHolder() {
            }
        }
    }
}
