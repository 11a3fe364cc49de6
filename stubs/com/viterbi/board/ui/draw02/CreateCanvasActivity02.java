// Stand-in for the maker's drawing board library (com.viterbi.board): a blank white board that is
// drawn on with a finger. 保存 writes it as a JPEG to extra_output and finishes with RESULT_OK and
// "image" = that path; back finishes with RESULT_CANCELED.
package com.viterbi.board.ui.draw02;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CreateCanvasActivity02 extends Activity {
    private Bitmap board;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> save());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(save);
        layout.addView(new BoardView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
    }

    private void save() {
        File output = new File(getIntent().getStringExtra("extra_output"));
        output.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(output)) {
            board.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("image", output.getAbsolutePath()));
        finish();
    }

    private class BoardView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Canvas canvas;
        private float lastX;
        private float lastY;

        BoardView() {
            super(CreateCanvasActivity02.this);
            paint.setStrokeWidth(8);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            board = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            board.eraseColor(Color.WHITE);
            canvas = new Canvas(board);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                canvas.drawLine(lastX, lastY, event.getX(), event.getY(), paint);
                invalidate();
            }
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }

        @Override
        protected void onDraw(Canvas c) {
            c.drawBitmap(board, 0, 0, null);
        }
    }
}
