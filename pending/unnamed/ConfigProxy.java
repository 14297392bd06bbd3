/*
 * Forwards configuration and entry-list operations to a SettingsStore reached through the target
 * field inherited from ProxyBase. Almost every method first calls checkInitialized, then casts
 * target to SettingsStore and passes its argument through unchanged; getPendingItems, getItemCount
 * and getSerialNumber read without that check. SessionRecord, EntryRecord and EntryUpdate
 * arguments are turned into their stored form by calling build() and casting the result before the
 * store receives them. The proxy keeps no state of its own beyond what ProxyBase supplies.
 */
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each forwarding call casts target to SettingsStore, so a target of any other type throws
 * ClassCastException at the first call rather than when the proxy is built.
 */
public final class ConfigProxy extends ProxyBase {
   
   public final void setSchedule(ScheduleItem2 value) {
      // checkInitialized runs before the cast and the store call, so whatever it enforces happens
      // before the store sees the value; the other mutators keep the same order.
      checkInitialized();
      ((SettingsStore) this.target).setSchedule(value);
   }
   
   public final void setLastSyncTime(long value) {
      checkInitialized();
      ((SettingsStore) this.target).setLastSyncTime(value);
   }
   
   public final void setSession(SessionRecord value) {
      // value.build() is called only after the check, and its result is cast to ListMessage; a
      // null value throws NullPointerException at build() without reaching the store.
      checkInitialized();
      ((SettingsStore) this.target).setSession(
            (ListMessage) value.build());
   }
   
   public final void setUserToken(String value) {
      checkInitialized();
      ((SettingsStore) this.target).setUserToken(value);
   }
   
   public final void setServerUrl(String value) {
      checkInitialized();
      ((SettingsStore) this.target).setServerUrl(value);
   }
   
   public final void clearPending() {
      checkInitialized();
      ((SettingsStore) this.target).clearPending();
   }
   
   public final void setAccountId(String value) {
      checkInitialized();
      ((SettingsStore) this.target).setAccountId(value);
   }
   
   public final void clearEntries() {
      checkInitialized();
      ((SettingsStore) this.target).clearEntries();
   }
   
   public final void setItems(ArrayList value) {
      // The raw ArrayList is handed over as the same reference, with no element conversion of the
      // kind done for entries.
      checkInitialized();
      ((SettingsStore) this.target).setItems(value);
   }
   
   public final void setDeviceName(String value) {
      checkInitialized();
      ((SettingsStore) this.target).setDeviceName(value);
   }
   
   public final void setRetryCount(int value) {
      checkInitialized();
      ((SettingsStore) this.target).setRetryCount(value);
   }
   
   public final void resetState() {
      checkInitialized();
      ((SettingsStore) this.target).resetState();
   }
   
   public final void saveAll(List list) {
      checkInitialized();
      ((SettingsStore) this.target).saveAll(list);
   }
   
   public final void setStartTime(long value) {
      checkInitialized();
      ((SettingsStore) this.target).setStartTime(value);
   }
   
   public final void setEndTime(long value) {
      checkInitialized();
      ((SettingsStore) this.target).setEndTime(value);
   }
   
   public final void setLocale(String value) {
      checkInitialized();
      ((SettingsStore) this.target).setLocale(value);
   }
   
   public final void setTimeZone(String value) {
      checkInitialized();
      ((SettingsStore) this.target).setTimeZone(value);
   }
   
   public final void setSyncOffset(long value) {
      checkInitialized();
      ((SettingsStore) this.target).setSyncOffset(value);
   }
   
   public final void setEnabled(boolean value) {
      checkInitialized();
      ((SettingsStore) this.target).setEnabled(value);
   }
   
   public final List getPendingItems() {
      // The store's list is wrapped in an unmodifiable view, so callers cannot add or remove
      // through it but still see later changes the store makes; a null list from the store would
      // throw NullPointerException here.
      return Collections.unmodifiableList(
            ((SettingsStore) this.target).getPendingItems());
   }
   
   public final int getItemCount() {
      // Like getPendingItems, this reads from the store without calling checkInitialized first.
      return ((SettingsStore) this.target).getItemCount();
   }
   
   public final void setEntryAt(int index, EntryRecord value) {
      checkInitialized();
      ((SettingsStore) this.target).setEntryAt((int) index,
            (EntryEntity) value.build());
   }
   
   public final void addEntry(EntryRecord value) {
      checkInitialized();
      ((SettingsStore) this.target).addEntry(
            (EntryEntity) value.build());
   }
   
   public final void removeEntry(int index) {
      // Only the index goes to the store; whatever bounds it enforces are its own.
      checkInitialized();
      ((SettingsStore) this.target).removeEntry(index);
   }
   
   public final void updateEntry(EntryUpdate value) {
      checkInitialized();
      ((SettingsStore) this.target).updateEntry(
            (EntryUpdateEntity) value.build());
   }
   
   public final void clearAllEntries() {
      checkInitialized();
      ((SettingsStore) this.target).clearAllEntries();
   }
   
   public final void deleteOlderThan(long value) {
      checkInitialized();
      ((SettingsStore) this.target).deleteOlderThan(value);
   }
   
   public final void flush() {
      checkInitialized();
      ((SettingsStore) this.target).flush();
   }
   
   public final void setOffset(long value) {
      checkInitialized();
      ((SettingsStore) this.target).setOffset(value);
   }
   
   public final void close() {
      checkInitialized();
      ((SettingsStore) this.target).close();
   }
   
   public final void open() {
      checkInitialized();
      ((SettingsStore) this.target).open();
   }
   
   public final void refreshDeviceModel() {
      String model = Build.MODEL;
      checkInitialized();
      ((SettingsStore) this.target).refreshDeviceModel();
   }
   
   public final void setModelName(String value) {
      checkInitialized();
      ((SettingsStore) this.target).setModelName(value);
   }
   
   public final void setStatus(int value) {
      checkInitialized();
      ((SettingsStore) this.target).setStatus(value);
   }
   
   public final void setFirmwareVersion(String value) {
      checkInitialized();
      ((SettingsStore) this.target).setFirmwareVersion(value);
   }
   
   public final String getSerialNumber() {
      // Returns the store's value directly, with no initialization check.
      return ((SettingsStore) this.target).getSerialNumber();
   }
   
   public final void setHostname(String value) {
      checkInitialized();
      ((SettingsStore) this.target).setHostname(value);
   }
   
   public final void setIpAddress(String value) {
      checkInitialized();
      ((SettingsStore) this.target).setIpAddress(value);
   }
   
   public final void setHeartbeatTime(long value) {
      checkInitialized();
      ((SettingsStore) this.target).setHeartbeatTime(value);
   }
   
   public final void clearHistory() {
      checkInitialized();
      ((SettingsStore) this.target).clearHistory();
   }
   
   public final void setAuthToken(String value) {
      checkInitialized();
      ((SettingsStore) this.target).setAuthToken(value);
   }
   
   public final void setOnline(boolean value) {
      checkInitialized();
      ((SettingsStore) this.target).setOnline(value);
   }
   
   public final void setCountry(String value) {
      checkInitialized();
      ((SettingsStore) this.target).setCountry(value);
   }
   
   public final void setLastSeen(long value) {
      checkInitialized();
      ((SettingsStore) this.target).setLastSeen(value);
   }
   
   public final void setQuality(int value) {
      checkInitialized();
      ((SettingsStore) this.target).setQuality(value);
   }
   
   public final void resetSync() {
      checkInitialized();
      ((SettingsStore) this.target).resetSync();
   }
   
   public final void setMode(int value) {
      checkInitialized();
      ((SettingsStore) this.target).setMode(value);
   }
   
   public final void setProfile(ProfileRecord value) {
      checkInitialized();
      ((SettingsStore) this.target).setProfile(value);
   }
   
   public ConfigProxy(ProxyHost host) {
      // Only the host is handed to ProxyBase; target is never assigned in this class, so the
      // SettingsStore it casts to comes from the base class.
      super(host);
   }
}
