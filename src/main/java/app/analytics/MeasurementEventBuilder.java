/*
 * Wraps a MeasurementEvent under construction and forwards each setter, clearer and adder to the
 * matching static helper on MeasurementEvent. Every mutating method first calls ensureMutable from
 * MessageBuilder and only then reads and casts instance, while the getters skip that call and read
 * instance as it stands. Arguments passed as nested builders are built into finished messages
 * before they are stored.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeasurementEventBuilder extends MessageBuilder {

    public MeasurementEventBuilder(GeneratedMessageLite message) {
        super(message);
    }

    public final void clearSource() {
        // instance is read only after ensureMutable returns, so the write lands on whatever
        // message that call leaves in place.
        ensureMutable();
        MeasurementEvent.clearSource((MeasurementEvent) instance);
    }

    public final void addAllItems(ArrayList values) {
        ensureMutable();
        // The values list is passed straight to MeasurementEvent without a copy.
        MeasurementEvent.addAllItems((MeasurementEvent) instance, values);
    }

    public final void clearTimestamp() {
        ensureMutable();
        MeasurementEvent.clearTimestamp((MeasurementEvent) instance);
    }

    public final void setCategory(String category) {
        ensureMutable();
        MeasurementEvent.setCategory((MeasurementEvent) instance, category);
    }

    public final void setCount(int count) {
        ensureMutable();
        MeasurementEvent.setCount((MeasurementEvent) instance, count);
    }

    public final void setOrigin(String origin) {
        ensureMutable();
        MeasurementEvent.setOrigin((MeasurementEvent) instance, origin);
    }

    public final void clearOrigin() {
        ensureMutable();
        MeasurementEvent.clearOrigin((MeasurementEvent) instance);
    }

    public final void setSessionIndex(int sessionIndex) {
        ensureMutable();
        MeasurementEvent.setSessionIndex((MeasurementEvent) instance, sessionIndex);
    }

    public final void setTimestamp(long timestamp) {
        ensureMutable();
        MeasurementEvent.setTimestamp((MeasurementEvent) instance, timestamp);
    }

    public final void setEventName(String eventName) {
        ensureMutable();
        MeasurementEvent.setEventName((MeasurementEvent) instance, eventName);
    }

    public final int getCount() {
        // Read-only, so there is no ensureMutable call; it returns the count as set by any earlier
        // setCount on this builder.
        return ((MeasurementEvent) instance).getCount();
    }

    public final void setStartTime(long startTime) {
        ensureMutable();
        MeasurementEvent.setStartTime((MeasurementEvent) instance, startTime);
    }

    /**
     * Takes the int form of the source, while setSourceName sets the String form through its own
     * helper.
     */
    public final void setSource(int source) {
        ensureMutable();
        MeasurementEvent.setSource((MeasurementEvent) instance, source);
    }

    public final void putParam(int key, EventBatchBuilder value) {
        ensureMutable();
        // The nested builder is built at call time, and the resulting EventBatch is stored under
        // the int key.
        MeasurementEvent.setParam((MeasurementEvent) instance, key, (EventBatch) value.build());
    }

    public final void setEventCount(int eventCount) {
        ensureMutable();
        MeasurementEvent.setEventCount((MeasurementEvent) instance, eventCount);
    }

    public final void addItem(AppConfig item) {
        ensureMutable();
        MeasurementEvent.addItem((MeasurementEvent) instance, item);
    }

    public final void clearEnabled() {
        ensureMutable();
        MeasurementEvent.clearEnabled((MeasurementEvent) instance);
    }

    public final void setSourceName(String sourceName) {
        ensureMutable();
        MeasurementEvent.setSourceName((MeasurementEvent) instance, sourceName);
    }

    public final void setLabel(String label) {
        ensureMutable();
        MeasurementEvent.setLabel((MeasurementEvent) instance, label);
    }

    public final void setValue(long value) {
        ensureMutable();
        MeasurementEvent.setValue((MeasurementEvent) instance, value);
    }

    public final void setEnabled(boolean enabled) {
        ensureMutable();
        MeasurementEvent.setEnabled((MeasurementEvent) instance, enabled);
    }

    public final void setDurationMillis(long durationMillis) {
        ensureMutable();
        MeasurementEvent.setDurationMillis((MeasurementEvent) instance, durationMillis);
    }

    public final void setCampaign(String campaign) {
        ensureMutable();
        MeasurementEvent.setCampaign((MeasurementEvent) instance, campaign);
    }

    public final void clearCategory() {
        ensureMutable();
        MeasurementEvent.clearCategory((MeasurementEvent) instance);
    }

    public final void clearParams() {
        ensureMutable();
        MeasurementEvent.clearParams((MeasurementEvent) instance);
    }

    public final List getItemsList() {
        // The view blocks writes through the returned list but is not a copy; add items with
        // addItem or addAllItems.
        return Collections.unmodifiableList(((MeasurementEvent) instance).getItems());
    }

    public final void setParamName(String paramName) {
        ensureMutable();
        MeasurementEvent.setParamName((MeasurementEvent) instance, paramName);
    }

    public final void setTimeSlot(long timeSlot) {
        ensureMutable();
        MeasurementEvent.setTimeSlot((MeasurementEvent) instance, timeSlot);
    }

    public final void setToken(String token) {
        ensureMutable();
        MeasurementEvent.setToken((MeasurementEvent) instance, token);
    }

    public final void setUserId(String userId) {
        ensureMutable();
        MeasurementEvent.setUserId((MeasurementEvent) instance, userId);
    }

    public final String getEventId() {
        // Read-only like getCount, so it does not call ensureMutable.
        return ((MeasurementEvent) instance).getEventId();
    }

    public final void setFlag(boolean value) {
        ensureMutable();
        MeasurementEvent.setFlag((MeasurementEvent) instance, value);
    }

    public final void setCategoryValue(String value) {
        ensureMutable();
        MeasurementEvent.setCategoryValue((MeasurementEvent) instance, value);
    }

    public final void setExtension(EventRecordBuilder eventRecord) {
        ensureMutable();
        // Same pattern as putParam: the EventRecord builder is built now, and the built record
        // becomes the extension.
        MeasurementEvent.setExtension((MeasurementEvent) instance, (EventRecord) eventRecord.build());
    }

    public final void setPriority(int priority) {
        ensureMutable();
        MeasurementEvent.setPriority((MeasurementEvent) instance, priority);
    }

    public final void setNameValue(String nameValue) {
        ensureMutable();
        MeasurementEvent.setNameValue((MeasurementEvent) instance, nameValue);
    }

    public final void setEventId(String eventId) {
        ensureMutable();
        MeasurementEvent.setEventId((MeasurementEvent) instance, eventId);
    }

    public final void setLabelValue(String value) {
        ensureMutable();
        MeasurementEvent.setLabelValue((MeasurementEvent) instance, value);
    }

    public final void addParam(EventBatchBuilder eventBatch) {
        ensureMutable();
        // Unlike putParam, which stores under an int key, this passes the built batch to addBatch
        // with no key.
        MeasurementEvent.addBatch((MeasurementEvent) instance, (EventBatch) eventBatch.build());
    }

    public final void setStamp(long stamp) {
        ensureMutable();
        MeasurementEvent.setStamp((MeasurementEvent) instance, stamp);
    }

    public final void putParamValue(int key, EventBatch value) {
        // The caller supplies an already built EventBatch, so no build() call is made; otherwise
        // this matches putParam.
        ensureMutable();
        MeasurementEvent.setParam((MeasurementEvent) instance, key, value);
    }
}
