// Stand-in for the app's runtime library (not the original): written from this app's callers.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

/** Rows of one or two lines, with a picture or not; a row's value is its first line. */
public class ListViewWrapper extends ViewWrapper<ListView> {
    public static class Row {
        public final String first, second;
        public final Bitmap bitmap;

        Row(String first, String second, Bitmap bitmap) {
            this.first = first;
            this.second = second;
            this.bitmap = bitmap;
        }
    }

    /** The look of the two-line rows with a picture: their second line takes this label's colour. */
    public static class TwoLinesAndBitmapLayout {
        public final LabelWrapper SecondLabel = new LabelWrapper();
    }

    final ArrayList<Row> rows = new ArrayList<Row>();
    TwoLinesAndBitmapLayout twoLinesAndBitmap;

    final BaseAdapter adapter = new BaseAdapter() {
        public int getCount() {
            return rows.size();
        }

        public Object getItem(int position) {
            return rows.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Row row = rows.get(position);
            LinearLayout line = new LinearLayout(parent.getContext());
            if (row.bitmap != null) {
                ImageView image = new ImageView(parent.getContext());
                image.setImageBitmap(row.bitmap);
                line.addView(image, new LinearLayout.LayoutParams(96, 96));
            }
            LinearLayout texts = new LinearLayout(parent.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView first = new TextView(parent.getContext());
            first.setText(row.first);
            first.setTextSize(18);
            texts.addView(first);
            if (row.second != null) {
                TextView second = new TextView(parent.getContext());
                second.setText(row.second);
                // Only SecondLabel's text colour reaches the rows here, and only rows with a
                // picture; the other looks are fixed in this stub (an 18 sp first line, a 96-pixel
                // picture), unlike B4A, where the TwoLinesAndBitmap layout's labels, image view
                // and item height shape its rows.
                if (row.bitmap != null && twoLinesAndBitmap != null)
                    second.setTextColor(twoLinesAndBitmap.SecondLabel.getObject().getCurrentTextColor());
                texts.addView(second);
            }
            line.addView(texts);
            return line;
        }
    };

    @Override
    public void setObject(ListView object) {
        super.setObject(object);
        object.setAdapter(adapter);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ba.raiseEvent(getObject(), eventName + "_itemclick", position, rows.get(position).first);
            }
        });
        getObject().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                ba.raiseEvent(getObject(), eventName + "_itemlongclick", position, rows.get(position).first);
                return true;
            }
        });
    }

    void add(String first, String second, Bitmap bitmap) {
        rows.add(new Row(first, second, bitmap));
        adapter.notifyDataSetChanged();
    }

    public void AddSingleLine(String text) {
        add(text, null, null);
    }

    public void AddTwoLines(String text1, String text2) {
        add(text1, text2, null);
    }

    public void AddTwoLinesAndBitmap(String text1, String text2, Bitmap bitmap) {
        add(text1, text2, bitmap);
    }

    public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
        if (twoLinesAndBitmap == null) {
            twoLinesAndBitmap = new TwoLinesAndBitmapLayout();
            twoLinesAndBitmap.SecondLabel.setObject(new TextView(getObject().getContext()));
        }
        return twoLinesAndBitmap;
    }

    public void Clear() {
        rows.clear();
        adapter.notifyDataSetChanged();
    }
}
