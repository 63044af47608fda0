// Stand-in for the native note-reading practice behind com.soltevo.musiccore.app.PraticePlayer
// (the cocos-based music core, not rebuilt; nothing is drawn or played). It keeps the practice it
// was started with (type, clef, signatures, mode, pitch, note count) and whether it runs.
package shadows;

import com.soltevo.musiccore.app.PraticePlayer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PraticePlayer.class)
public class ShadowPraticePlayer {
    public int practiceType;
    public int clefType;
    public int noteNum;
    public int[] signatureTypes;
    public int modeType;
    public int pitchType;
    public boolean running;

    @Implementation
    protected void startPratice(int practiceType, int clefType, int noteNum, int[] signatureTypes,
            int signatureCount, int modeType, int pitchType, int startIndex, int totalNum) {
        this.practiceType = practiceType;
        this.clefType = clefType;
        this.noteNum = noteNum;
        this.signatureTypes = java.util.Arrays.copyOf(signatureTypes, signatureCount);
        this.modeType = modeType;
        this.pitchType = pitchType;
        running = true;
    }

    @Implementation
    protected void stop() { running = false; }
}
