package my.IxmeRex.LongBackgammon;
import android.opengl.GLSurfaceView;

import androidx.fragment.app.Fragment;
import com.threed.jpct.ITextureEffect;
import com.threed.jpct.Texture;
import javax.microedition.khronos.opengles.GL10;

public class Fragment2 extends Fragment {

    private MainActivity MA;

    protected boolean isFullscreenOpaque() {
        return true;
    }

    // Adds the given value to the number stored under nameRez (or stores it if nothing is there yet)
    private void saveFile00(String nameRez, Integer rez) {
        String comp;
        comp = MA.openFile0(nameRez);
        // A stored "0" is treated as empty, so the new value replaces it instead of being added.
        if (comp.equals("0")) {
            saveFile(nameRez, String.valueOf(rez));
        } else {
            // Integer.valueOf throws NumberFormatException if the stored text is not a whole
            // number, and the sum can overflow int silently.
            comp = String.valueOf(Integer.valueOf(comp).intValue() + rez.intValue());
            saveFile(nameRez, comp);
        }
    }

    private void setStatistics() {
        // Each total gains the matching "Rez" value; a non-numeric Rez entry throws before the
        // later totals are saved.
        saveFile00("myAllpoints11", Integer.valueOf(MA.openFile0("myAllpoints11Rez")));
        saveFile00("myAllpoints22", Integer.valueOf(MA.openFile0("myAllpoints22Rez")));
        saveFile00("myAllpoints33", Integer.valueOf(MA.openFile0("myAllpoints33Rez")));
        saveFile00("myAllpoints44", Integer.valueOf(MA.openFile0("myAllpoints44Rez")));
        saveFile00("myAllpoints55", Integer.valueOf(MA.openFile0("myAllpoints55Rez")));
        saveFile00("myAllpoints66", Integer.valueOf(MA.openFile0("myAllpoints66Rez")));
        saveFile00("my1withoutD1", Integer.valueOf(MA.openFile0("my1withoutD1Rez")));
        saveFile00("my6withoutD1", Integer.valueOf(MA.openFile0("my6withoutD1Rez")));
        saveFile00("enAllpoints11", Integer.valueOf(MA.openFile0("enAllpoints11Rez")));
        saveFile00("enAllpoints22", Integer.valueOf(MA.openFile0("enAllpoints22Rez")));
        saveFile00("enAllpoints33", Integer.valueOf(MA.openFile0("enAllpoints33Rez")));
        saveFile00("enAllpoints44", Integer.valueOf(MA.openFile0("enAllpoints44Rez")));
        saveFile00("enAllpoints55", Integer.valueOf(MA.openFile0("enAllpoints55Rez")));
        saveFile00("enAllpoints66", Integer.valueOf(MA.openFile0("enAllpoints66Rez")));
        saveFile00("en1withoutD1", Integer.valueOf(MA.openFile0("en1withoutD1Rez")));
        saveFile00("en6withoutD1", Integer.valueOf(MA.openFile0("en6withoutD1Rez")));
        MA.StrStOffMy();
        MA.StrStOffEn();
    }

    private static class TexelGrabber implements ITextureEffect {
        private int[] alpha = null;
        public void apply(int[] src, int[] pix) {
            // A fresh array is allocated on every apply, so getAlpha returns null until the effect
            // has been applied once.
            alpha = new int[pix.length];
            for (int i = 0; i < pix.length; i++) {
                // Shifts the whole pixel left by 24, so only its lowest byte (the blue channel)
                // survives, moved into the alpha byte position for AlphaMerger.
                alpha[i] = pix[i] << 24;
            }
        }

        public int[] getAlpha() {
            return alpha;
        }

        @Override
        public boolean containsAlpha() {
            return true;
        }

        @Override
        public void init(Texture texture) {
        }
    }

    private static class AlphaMerger implements ITextureEffect {
        private int[] alpha = null;
        public AlphaMerger(int[] alpha) {
            this.alpha = alpha;
        }
        public void apply(int[] dst, int[] rgb) {
            for (int i = 0; i < rgb.length; i++) {
                // Keeps the low 24 bits of rgb and ORs in the top byte from alpha, so alpha
                // entries must already sit in bits 24-31 and alpha must be at least as long as
                // rgb.
                dst[i] = alpha[i] | (rgb[i] & 0x00FFFFFF);
            }
        }
        public boolean containsAlpha() {
            return true;
        }
        @Override
        public void init(Texture texture) {
        }
    }


    class MyRenderer implements GLSurfaceView.Renderer {
        private boolean hasToCreateBuffer = false;
        private GL10 lastInstance = null;
        private int w = 0;
        private int h = 0;
        private int fps = 0;
        private int lfps = 0;
        private long time = System.currentTimeMillis();


        public MyRenderer() {
            // These are static defaults, so they affect every Texture created afterwards, not only
            // this renderer's.
            Texture.defaultToMipmapping(true);
            Texture.defaultTo4bpp(true);
        }


    }
}
