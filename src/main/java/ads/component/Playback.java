/*
 * Contract for playback that can be paused and released, sharing a DEFAULT_SIZE Duration constant.
 */
package ads.component;

public interface Playback {
    Duration DEFAULT_SIZE = new Duration(10);

    void pause();

    void release();
}
