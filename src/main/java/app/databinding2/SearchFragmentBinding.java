/*
 * Abstract binding base for the search_fragment layout. inflate() inflates it with the default
 * binding component, and the concrete subclass passes every view to the constructor. The
 * constructor stores the delete button, the list, the search input, the refresh container and
 * twelve numbered key buttons as public final fields. The SearchViewModel lives in a protected
 * field that getViewModel reads and the abstract setViewModel is declared to set.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.search.SearchViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.valvivex.florist.R;

public abstract class SearchFragmentBinding extends ViewDataBinding {
    // variables
    // protected: Kotlin's binding.viewModel = ... then goes through the setter
    protected SearchViewModel viewModel;
    // views
    public final ConstraintLayout deleteButton;
    public final RecyclerView recyclerView;
    public final EditText searchInput;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final Button keyButton1;
    public final Button keyButton2;
    public final Button keyButton3;
    public final Button keyButton4;
    public final Button keyButton5;
    public final Button keyButton6;
    public final Button keyButton7;
    public final Button keyButton8;
    public final Button keyButton9;
    public final Button keyButton10;
    public final Button keyButton11;
    public final Button keyButton12;

    /**
     * The cast requires that the generated binding for search_fragment extends this class.
     */
    public static SearchFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (SearchFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * appbar, titleText and toolbar are accepted but not stored, so after construction they can
     * only be reached through the root view.
     */
    public SearchFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , AppBarLayout appbar
        , ConstraintLayout deleteButton
        , RecyclerView recyclerView
        , EditText searchInput
        , SwipeRefreshLayout swipeRefresh
        , TextView titleText
        , Button keyButton1
        , Button keyButton2
        , Button keyButton3
        , Button keyButton4
        , Button keyButton5
        , Button keyButton6
        , Button keyButton7
        , Button keyButton8
        , Button keyButton9
        , Button keyButton10
        , Button keyButton11
        , Button keyButton12
        , Toolbar toolbar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.deleteButton = deleteButton;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        // The swipeRefresh argument is exposed under the name swipeRefreshLayout.
        this.swipeRefreshLayout = swipeRefresh;
        // keyButton1 to keyButton12 are stored in argument order, so each field holds the view
        // passed at the same numbered position.
        this.keyButton1 = keyButton1;
        this.keyButton2 = keyButton2;
        this.keyButton3 = keyButton3;
        this.keyButton4 = keyButton4;
        this.keyButton5 = keyButton5;
        this.keyButton6 = keyButton6;
        this.keyButton7 = keyButton7;
        this.keyButton8 = keyButton8;
        this.keyButton9 = keyButton9;
        this.keyButton10 = keyButton10;
        this.keyButton11 = keyButton11;
        this.keyButton12 = keyButton12;
    }
    public SearchViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(SearchViewModel viewModel);
}
