/*
 * Shows a searchable list of router login entries built from resources. onCreate inflates the
 * layout by hand, checks each required view and wraps them in a ContentListBinding. It then reads
 * the nested string arrays under R.array.routersData into RouterItem objects for a RouterAdapter.
 * Two text watchers keep the brandFilter and typeFilter fields current and pass both to the
 * adapter on every edit, so each search box filters together with the other box's last value.
 */
package rhl.bruhadevtechsoft.musicplayermusicvisualizer.activity;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.listeners.RouterPasswordBackClickListener;
import app.databinding.ContentListBinding;
import app.databinding.HeaderBinding;
import app.model.RouterItem;
import app.network.tools.AppHelper;
import app.wifi.list.RouterAdapter;

import java.util.ArrayList;

import rhl.bruhadevtechsoft.musicplayermusicvisualizer.R;

public class ActivityAllRouterPassword extends AppCompatActivity {

    /**
     * Filled once in onCreate and handed to the adapter; after that the adapter is the only reader
     * in this class.
     */
    public ArrayList<RouterItem> routerItems;
    public RouterAdapter adapter;
    /**
     * Hold the trimmed text of the two search boxes; both start empty, so the first filter call
     * from either box passes "" for the other.
     */
    public String brandFilter = "";
    public String typeFilter = "";


    public Context appContext;
    public ContentListBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag is set after super.onCreate but before setContentView, so the
        // window is configured before content is attached.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // bind the layout's views; a missing view is an error
        View root = getLayoutInflater().inflate(R.layout.activity_all_router_password, null, false);
        // Each lookup below throws through missingView as soon as one id is absent, so a layout
        // that drops or renames a view fails here at startup rather than later with a null field.
        EditText brandSearch = root.findViewById(R.id.brandSearch);
        if (brandSearch == null) {
            throw missingView(root, R.id.brandSearch);
        }
        LinearLayout bransearch = root.findViewById(R.id.bransearch);
        if (bransearch == null) {
            throw missingView(root, R.id.bransearch);
        }
        ImageView divier1 = root.findViewById(R.id.divier_1);
        if (divier1 == null) {
            throw missingView(root, R.id.divier_1);
        }
        ImageView divier2 = root.findViewById(R.id.divier_2);
        if (divier2 == null) {
            throw missingView(root, R.id.divier_2);
        }
        ImageView divier3 = root.findViewById(R.id.divier_3);
        if (divier3 == null) {
            throw missingView(root, R.id.divier_3);
        }
        LinearLayout headerLinearLayout = root.findViewById(R.id.header_linear_layout);
        if (headerLinearLayout == null) {
            throw missingView(root, R.id.header_linear_layout);
        }
        LinearLayout linear = root.findViewById(R.id.linear);
        if (linear == null) {
            throw missingView(root, R.id.linear);
        }
        LinearLayout linearLayout = root.findViewById(R.id.linearLayout);
        if (linearLayout == null) {
            throw missingView(root, R.id.linearLayout);
        }
        RecyclerView recyclerviewPassword = root.findViewById(R.id.recyclerviewPassword);
        if (recyclerviewPassword == null) {
            throw missingView(root, R.id.recyclerviewPassword);
        }
        View routerPassHolder = root.findViewById(R.id.routerPassHolder);
        if (routerPassHolder == null) {
            throw missingView(root, R.id.routerPassHolder);
        }
        HeaderBinding header = HeaderBinding.bind(routerPassHolder);
        TextView tvBrand = root.findViewById(R.id.tvBrand);
        if (tvBrand == null) {
            throw missingView(root, R.id.tvBrand);
        }
        TextView tvType = root.findViewById(R.id.tvType);
        if (tvType == null) {
            throw missingView(root, R.id.tvType);
        }
        EditText typeSearch = root.findViewById(R.id.typeSearch);
        if (typeSearch == null) {
            throw missingView(root, R.id.typeSearch);
        }
        LinearLayout typsearch = root.findViewById(R.id.typsearch);
        if (typsearch == null) {
            throw missingView(root, R.id.typsearch);
        }
        // The cast requires the inflated root of activity_all_router_password to be a
        // ConstraintLayout; any other root type throws ClassCastException.
        ConstraintLayout rootLayout = (ConstraintLayout) root;
        binding = new ContentListBinding(rootLayout, brandSearch, bransearch, divier1, divier2, divier3,
                headerLinearLayout, linear, linearLayout, recyclerviewPassword, header,
                tvBrand, tvType, typeSearch, typsearch);
        setContentView(rootLayout);
        AppHelper.logEvent(this, "RouterPasswordAct");
        appContext = this;

        // Scale views to fit various screen sizes
        AppHelper.setViewSizeScaled(binding.headerLayout, 1050, 150, true);
        AppHelper.setViewSizeScaled(binding.brandSearchBar, 1050, 150, true);
        AppHelper.setViewSizeScaled(binding.divider1, 1, 115, true);
        AppHelper.setViewSizeScaled(binding.divider2, 1, 115, true);
        AppHelper.setViewSizeScaled(binding.divider3, 1, 115, true);
        AppHelper.setViewSizeScaled(binding.header.backButton, 90, 90, true);

        // Back Button
        binding.header.backButton.setOnClickListener(new RouterPasswordBackClickListener(this));

        // assign header
        binding.header.headerText.setText("Router Password");

        // set up the router list
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        routerItems = new ArrayList<>();

        // routersData is a typed array whose items reference other string arrays; each referenced
        // array supplies one router row.
        TypedArray ta = getResources().obtainTypedArray(R.array.routersData);
        int len = ta.length();
        // A row without a resource reference keeps a null slot here and produces no RouterItem, so
        // routerItems can be shorter than len.
        String[][] allRouter = new String[len][];

        for (int i = 0; i < len; i++) {
            // getResourceId returns the default 0 when the item is not a resource reference, and
            // the resId > 0 test skips it.
            int resId = ta.getResourceId(i, 0);
            if (resId > 0) {
                allRouter[i] = getResources().getStringArray(resId);
                // Each referenced array needs at least four items, since indexes up to 3 are read.
                // Indexes 2 and 3 are trimmed, and null or empty values become "": a row {"A",
                // "B", " admin ", ""} yields username "admin" and password "". Indexes 0 and 1 are
                // passed untrimmed.
                String username = !TextUtils.isEmpty(allRouter[i][2]) ? allRouter[i][2].trim() : "";
                String password = !TextUtils.isEmpty(allRouter[i][3]) ? allRouter[i][3].trim() : "";
                routerItems.add(new RouterItem(allRouter[i][0], allRouter[i][1], username, password));
            }
        }
        // A TypedArray must be recycled once it has been read; nothing reads from ta after this.
        ta.recycle();
        adapter = new RouterAdapter(appContext, routerItems);
        binding.recyclerView.setAdapter(adapter);

        binding.brandSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Each keystroke resets the static MainActivity.clickCount to 0 before filtering.
                MainActivity.clickCount = 0;
                // Trimming makes "  ab " and "ab" filter the same way. The current typeFilter goes
                // along, so the type search stays applied.
                brandFilter = text.toString().trim();
                adapter.filter(brandFilter, typeFilter);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.typeSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                MainActivity.clickCount = 0;
                // Mirrors the brand watcher: it updates typeFilter and reuses the last
                // brandFilter.
                typeFilter = text.toString().trim();
                adapter.filter(brandFilter, typeFilter);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Builds the exception but does not throw it; each caller throws it. getResourceName gives the
     * full "package:type/entry" name of the missing id.
     */
    private static NullPointerException missingView(View root, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
