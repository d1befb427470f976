/*
 * Builds list rows for categories, each showing a category name from the cursor and a picture
 * chosen from that name. getView reuses a recycled row or inflates list_category itself, positions
 * the cursor kept by the constructor, and sets both image and text. The from and to mappings given
 * to the superclass are therefore not used for binding here.
 */
package org.jalvotia.quadrivium.views;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import org.jalvotia.quadrivium.R;

public class ImageCursorAdapter extends SimpleCursorAdapter{

	private Context context;
	private Cursor cursor;
		
	public ImageCursorAdapter(Context context, int layout,Cursor cursor, String[] from,int[] to) {
		
		super(context,layout,cursor,from,to);
		this.cursor=cursor;
		this.context=context;
	}

	@Override
    public View getView(int pos, View inView, ViewGroup parent) {
        View v = inView;
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.list_category, null);
 
        }
        // The shared cursor is moved to the requested row before reading, since the same cursor
        // serves every position.
        this.cursor.moveToPosition(pos);
        String category = cursor.getString(this.cursor.getColumnIndex("name"));
		cursor.getInt(0);
		
        ImageView iv = v.findViewById(R.id.list_img);
        // When name is null the image is left as it was, so a recycled row keeps the previous
        // row's picture.
        if (category != null) {
        	
        	Log.d("Quadrivium", "Depurando consulta de Categoría "+ category);
        	
          	// Each picture is matched by either of two names for the same category; any other name
          	// falls back to icon.
          	if ((category.equals("Arte y Literatura"))|| (category.equals("Art and Literature"))){
            	iv.setImageResource(R.drawable.img_1);
        	} else if ((category.equals("Herencia"))|| (category.equals("Heritage"))){
        		iv.setImageResource(R.drawable.img_2);
        	} else if ((category.equals("Historia y Guerra"))|| (category.equals("History and War"))) {
        		iv.setImageResource(R.drawable.img_3);
        	} else if ((category.equals("Mitología"))|| (category.equals("Mythology"))){
        		iv.setImageResource(R.drawable.img_4);
        	} else if ((category.equals("Vida Privada"))|| (category.equals("Private Life"))){
        		iv.setImageResource(R.drawable.img_5);
        	} else if ((category.equals("Vida Pública"))|| (category.equals("Public Life"))){
        		iv.setImageResource(R.drawable.img_6);
        	} else {
        		iv.setImageResource(R.drawable.icon);
        	}
            
        }
 
        TextView cname = v.findViewById(R.id.list_name);
        cname.setText(category);
        
        return v;
        
}

}
