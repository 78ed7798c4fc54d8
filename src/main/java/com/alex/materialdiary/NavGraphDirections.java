/*
 * Builds the navigation requests for the app's navigation graph actions. Actions without arguments
 * come back as a plain ActionOnlyNavDirections that wraps only an action id. Actions with
 * arguments get their own NavDirections class, which keeps values in a private map keyed by
 * argument name and copies them into a new Bundle whenever navigation calls getArguments. Required
 * arguments are checked for null in private constructors that only the static factories can reach,
 * and optional ones are added later through chained setters. When a setter was never called, its
 * default appears only in the Bundle. Each class derives equality and hashing from its stored
 * argument and action id, so two requests built from the same values compare equal.
 */
package com.alex.materialdiary;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.alex.materialdiary.sys.net.models.ShareUser;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static factories, and the private constructor stops anyone from creating an instance.
 */
public class NavGraphDirections {
   private NavGraphDirections() {
   }

   /**
    * This and the other argument-free factories each return a new ActionOnlyNavDirections that
    * carries only the action id, so no argument values travel with these routes.
    */
   public static NavDirections toDiary() {
      return new ActionOnlyNavDirections(R.id.to_diary);
   }

   public static NavDirections toAbout() {
      return new ActionOnlyNavDirections(R.id.to_about);
   }

   public static NavDirections toKr() {
      return new ActionOnlyNavDirections(R.id.to_kr);
   }

   public static NavDirections toSettings() {
      return new ActionOnlyNavDirections(R.id.to_settings);
   }

   public static NavDirections toOther() {
      return new ActionOnlyNavDirections(R.id.to_other);
   }

   public static NavDirections toServices() {
      return new ActionOnlyNavDirections(R.id.to_services);
   }

   public static NavDirections toEskud() {
      return new ActionOnlyNavDirections(R.id.to_eskud);
   }

   public static NavDirections toShedule() {
      return new ActionOnlyNavDirections(R.id.to_shedule);
   }

   public static NavDirections toResults() {
      return new ActionOnlyNavDirections(R.id.to_results);
   }

   public static NavDirections toMarks() {
      return new ActionOnlyNavDirections(R.id.to_marks);
   }

   /**
    * errorText must be non-null, because the ToError constructor throws IllegalArgumentException
    * on null before any navigation starts.
    */
   public static NavGraphDirections.ToError toError(String errorText) {
      return new NavGraphDirections.ToError(errorText);
   }

   public static NavGraphDirections.ToFatalError toFatalError(String errorText) {
      return new NavGraphDirections.ToFatalError(errorText);
   }

   /**
    * Starts with no marks stored, so the Bundle carries a null marks array until setMarks is
    * called.
    */
   public static NavGraphDirections.ToAverage toAverage() {
      return new NavGraphDirections.ToAverage();
   }

   /**
    * user must be non-null, because the ToShare constructor rejects null with
    * IllegalArgumentException.
    */
   public static NavGraphDirections.ToShare toShare(ShareUser user) {
      return new NavGraphDirections.ToShare(user);
   }

   public static NavDirections toNewChUsers() {
      return new ActionOnlyNavDirections(R.id.to_new_ch_users);
   }

   public static NavDirections toHome() {
      return new ActionOnlyNavDirections(R.id.to_home);
   }

   public static NavDirections toSetupNotify() {
      return new ActionOnlyNavDirections(R.id.to_setup_notify);
   }

   /**
    * Starts with no date stored, so the Bundle falls back to the "0.0" string until setDate is
    * called.
    */
   public static NavGraphDirections.ToCheckList toCheckList() {
      return new NavGraphDirections.ToCheckList();
   }

   /**
    * Request that carries one required ShareUser under the key "user".
    */
   public static class ToShare implements NavDirections {
      /**
       * Untyped map keyed by argument name. equals checks whether each key is present as well as
       * what it holds.
       */
      private final HashMap arguments = new HashMap();

      @SuppressLint({"RestrictedApi"})
      private ToShare(ShareUser user) {
         if (user == null) {
            throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("user", user);
         }
      }

      @SuppressLint({"RestrictedApi"})
      @NonNull
      public NavGraphDirections.ToShare setUser(@NonNull ShareUser user) {
         if (user == null) {
            throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("user", user);
            return this;
         }
      }

      @SuppressLint({"RestrictedApi"})
      @NonNull
      public Bundle getArguments() {
         Bundle __result = new Bundle();
         if (this.arguments.containsKey("user")) {
            ShareUser user = (ShareUser)this.arguments.get("user");
            // Picks how to store the value by checking the ShareUser type at run time. If it
            // implements Parcelable, or the value is null (casting null succeeds), it goes in as a
            // Parcelable; otherwise the Serializable path is tried.
            if (Parcelable.class.isAssignableFrom(ShareUser.class) || user == null) {
               __result.putParcelable("user", (Parcelable)Parcelable.class.cast(user));
            } else {
               // A type that is neither Parcelable nor Serializable cannot go into a Bundle, so
               // the call fails with UnsupportedOperationException instead of dropping the
               // argument without notice.
               if (!Serializable.class.isAssignableFrom(ShareUser.class)) {
                  throw new UnsupportedOperationException(ShareUser.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
               }

               __result.putSerializable("user", (Serializable)Serializable.class.cast(user));
            }
         }

         return __result;
      }

      @SuppressLint({"RestrictedApi"})
      public int getActionId() {
         return R.id.to_share;
      }

      @Nullable
      public ShareUser getUser() {
         // Marked nullable because the map lookup returns null for an absent key, though the
         // constructor always stores this one.
         return (ShareUser)this.arguments.get("user");
      }

      public boolean equals(Object object) {
         if (this == object) {
            return true;
         } else if (object != null && this.getClass() == object.getClass()) {
            NavGraphDirections.ToShare that = (NavGraphDirections.ToShare)object;
            // Checks whether the key is present on both sides before comparing values, so an
            // absent argument never equals one that was set.
            if (this.arguments.containsKey("user") != that.arguments.containsKey("user")) {
               return false;
            } else {
               if (this.getUser() != null) {
                  if (!this.getUser().equals(that.getUser())) {
                     return false;
                  }
               } else if (that.getUser() != null) {
                  return false;
               }

               // Compared last. Within one class this always matches, because getActionId returns
               // a constant.
               return this.getActionId() == that.getActionId();
            }
         } else {
            return false;
         }
      }

      public int hashCode() {
         int result = 1;
         // With user hash h and action id a, the result is 31*(31*1+h)+a = 961+31h+a, and a null
         // user adds 0. Large values wrap around under Java int overflow, which still gives a
         // consistent hash.
         result = 31 * result + (this.getUser() != null ? this.getUser().hashCode() : 0);
         return 31 * result + this.getActionId();
      }

      public String toString() {
         return "ToShare(actionId=" + this.getActionId() + "){user=" + this.getUser() + "}";
      }
   }

   /**
    * Same shape as ToShare, but it holds a required String errorText and targets the
    * to_fatal_error action.
    */
   public static class ToFatalError implements NavDirections {
      private final HashMap arguments = new HashMap();

      @SuppressLint({"RestrictedApi"})
      private ToFatalError(String errorText) {
         if (errorText == null) {
            throw new IllegalArgumentException("Argument \"errorText\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("errorText", errorText);
         }
      }

      @SuppressLint({"RestrictedApi"})
      @NonNull
      public NavGraphDirections.ToFatalError setErrorText(@NonNull String errorText) {
         if (errorText == null) {
            throw new IllegalArgumentException("Argument \"errorText\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("errorText", errorText);
            return this;
         }
      }

      @SuppressLint({"RestrictedApi"})
      @NonNull
      public Bundle getArguments() {
         Bundle __result = new Bundle();
         if (this.arguments.containsKey("errorText")) {
            String errorText = (String)this.arguments.get("errorText");
            // A String goes straight in with putString, so it needs none of the Parcelable or
            // Serializable checks that ToShare makes.
            __result.putString("errorText", errorText);
         }

         return __result;
      }

      @SuppressLint({"RestrictedApi"})
      public int getActionId() {
         return R.id.to_fatal_error;
      }

      @Nullable
      public String getErrorText() {
         return (String)this.arguments.get("errorText");
      }

      public boolean equals(Object object) {
         if (this == object) {
            return true;
         } else if (object != null && this.getClass() == object.getClass()) {
            NavGraphDirections.ToFatalError that = (NavGraphDirections.ToFatalError)object;
            // Compares key presence first, then the text, then the action id.
            if (this.arguments.containsKey("errorText") != that.arguments.containsKey("errorText")) {
               return false;
            } else {
               if (this.getErrorText() != null) {
                  if (!this.getErrorText().equals(that.getErrorText())) {
                     return false;
                  }
               } else if (that.getErrorText() != null) {
                  return false;
               }

               return this.getActionId() == that.getActionId();
            }
         } else {
            return false;
         }
      }

      public int hashCode() {
         int result = 1;
         // For text hash h and action id a this gives 961+31h+a, matching the formula ToShare
         // uses.
         result = 31 * result + (this.getErrorText() != null ? this.getErrorText().hashCode() : 0);
         return 31 * result + this.getActionId();
      }

      public String toString() {
         return "ToFatalError(actionId=" + this.getActionId() + "){errorText=" + this.getErrorText() + "}";
      }
   }

   /**
    * Same as ToFatalError except for the action id. The getClass test in equals keeps a ToError
    * from ever equalling a ToFatalError with the same text.
    */
   public static class ToError implements NavDirections {
      private final HashMap arguments = new HashMap();

      @SuppressLint({"RestrictedApi"})
      private ToError(String errorText) {
         if (errorText == null) {
            throw new IllegalArgumentException("Argument \"errorText\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("errorText", errorText);
         }
      }

      @SuppressLint({"RestrictedApi"})
      @NonNull
      public NavGraphDirections.ToError setErrorText(@NonNull String errorText) {
         if (errorText == null) {
            throw new IllegalArgumentException("Argument \"errorText\" is marked as non-null but was passed a null value.");
         } else {
            // Replaces the text and returns this. Any Bundle built earlier keeps the old text.
            this.arguments.put("errorText", errorText);
            return this;
         }
      }

      @SuppressLint({"RestrictedApi"})
      @NonNull
      public Bundle getArguments() {
         Bundle __result = new Bundle();
         if (this.arguments.containsKey("errorText")) {
            String errorText = (String)this.arguments.get("errorText");
            // Added only when the key is present, and the constructor always stores it, so every
            // Bundle from this class has the text.
            __result.putString("errorText", errorText);
         }

         return __result;
      }

      @SuppressLint({"RestrictedApi"})
      public int getActionId() {
         return R.id.to_error;
      }

      @Nullable
      public String getErrorText() {
         return (String)this.arguments.get("errorText");
      }

      public boolean equals(Object object) {
         if (this == object) {
            return true;
         } else if (object != null && this.getClass() == object.getClass()) {
            NavGraphDirections.ToError that = (NavGraphDirections.ToError)object;
            if (this.arguments.containsKey("errorText") != that.arguments.containsKey("errorText")) {
               return false;
            } else {
               // String.equals compares contents, so two separately built requests carrying "x"
               // are equal.
               if (this.getErrorText() != null) {
                  if (!this.getErrorText().equals(that.getErrorText())) {
                     return false;
                  }
               } else if (that.getErrorText() != null) {
                  return false;
               }

               return this.getActionId() == that.getActionId();
            }
         } else {
            return false;
         }
      }

      public int hashCode() {
         int result = 1;
         // Keeps the hash in line with equals: equal text and action id give equal hashes.
         result = 31 * result + (this.getErrorText() != null ? this.getErrorText().hashCode() : 0);
         return 31 * result + this.getActionId();
      }

      public String toString() {
         return "ToError(actionId=" + this.getActionId() + "){errorText=" + this.getErrorText() + "}";
      }
   }

   /**
    * Request with one optional String date argument that has a Bundle default.
    */
   public static class ToCheckList implements NavDirections {
      private final HashMap arguments = new HashMap();

      @SuppressLint({"RestrictedApi"})
      private ToCheckList() {
      }

      @SuppressLint({"RestrictedApi"})
      @NonNull
      public NavGraphDirections.ToCheckList setDate(@NonNull String date) {
         if (date == null) {
            throw new IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.");
         } else {
            this.arguments.put("date", date);
            return this;
         }
      }

      @SuppressLint({"RestrictedApi"})
      @NonNull
      public Bundle getArguments() {
         Bundle __result = new Bundle();
         // When no date was set, the Bundle still gets a "date" entry holding "0.0", so the
         // receiving screen always finds a value under that key.
         if (this.arguments.containsKey("date")) {
            String date = (String)this.arguments.get("date");
            __result.putString("date", date);
         } else {
            __result.putString("date", "0.0");
         }

         return __result;
      }

      @SuppressLint({"RestrictedApi"})
      public int getActionId() {
         return R.id.to_check_list;
      }

      @Nullable
      public String getDate() {
         // Returns null when setDate was never called, even though getArguments reports "0.0". The
         // getter reads the map, not the default.
         return (String)this.arguments.get("date");
      }

      public boolean equals(Object object) {
         if (this == object) {
            return true;
         } else if (object != null && this.getClass() == object.getClass()) {
            NavGraphDirections.ToCheckList that = (NavGraphDirections.ToCheckList)object;
            // Two new instances without a date compare equal. One built with setDate("0.0") does
            // not equal one that relies on the default, because key presence differs even though
            // both Bundles match.
            if (this.arguments.containsKey("date") != that.arguments.containsKey("date")) {
               return false;
            } else {
               if (this.getDate() != null) {
                  if (!this.getDate().equals(that.getDate())) {
                     return false;
                  }
               } else if (that.getDate() != null) {
                  return false;
               }

               return this.getActionId() == that.getActionId();
            }
         } else {
            return false;
         }
      }

      public int hashCode() {
         int result = 1;
         // Unlike equals, this ignores whether the key is present, so the two cases above share a
         // hash code while staying unequal.
         result = 31 * result + (this.getDate() != null ? this.getDate().hashCode() : 0);
         return 31 * result + this.getActionId();
      }

      public String toString() {
         return "ToCheckList(actionId=" + this.getActionId() + "){date=" + this.getDate() + "}";
      }
   }

   /**
    * Request with one optional int array, marks, which may be null.
    */
   public static class ToAverage implements NavDirections {
      private final HashMap arguments = new HashMap();

      @SuppressLint({"RestrictedApi"})
      private ToAverage() {
      }

      @SuppressLint({"RestrictedApi"})
      @NonNull
      public NavGraphDirections.ToAverage setMarks(@Nullable int[] marks) {
         this.arguments.put("marks", marks);
         return this;
      }

      @SuppressLint({"RestrictedApi"})
      @NonNull
      public Bundle getArguments() {
         Bundle __result = new Bundle();
         // An absent key and a null stored with setMarks both put a "marks" entry holding null
         // into the Bundle.
         if (this.arguments.containsKey("marks")) {
            int[] marks = (int[])this.arguments.get("marks");
            __result.putIntArray("marks", marks);
         } else {
            __result.putIntArray("marks", null);
         }

         return __result;
      }

      @SuppressLint({"RestrictedApi"})
      public int getActionId() {
         return R.id.to_average;
      }

      @Nullable
      public int[] getMarks() {
         // Returns the stored array reference itself, so changes to it show up in later Bundles
         // and comparisons.
         return (int[])this.arguments.get("marks");
      }

      public boolean equals(Object object) {
         if (this == object) {
            return true;
         } else if (object != null && this.getClass() == object.getClass()) {
            NavGraphDirections.ToAverage that = (NavGraphDirections.ToAverage)object;
            // Because setMarks(null) adds the key, that instance is not equal to a new one, even
            // though both Bundles hold null.
            if (this.arguments.containsKey("marks") != that.arguments.containsKey("marks")) {
               return false;
            } else {
               if (this.getMarks() != null) {
                  // Arrays.equals compares element by element, so {4, 5} equals a separately built
                  // {4, 5}.
                  if (!Arrays.equals(this.getMarks(), that.getMarks())) {
                     return false;
                  }
               } else if (that.getMarks() != null) {
                  return false;
               }

               return this.getActionId() == that.getActionId();
            }
         } else {
            return false;
         }
      }

      public int hashCode() {
         int result = 1;
         // Arrays.hashCode works from the array contents to match Arrays.equals, and it returns 0
         // for null.
         result = 31 * result + Arrays.hashCode(this.getMarks());
         return 31 * result + this.getActionId();
      }

      public String toString() {
         // Arrays have no own toString, so the text shows the array's type and identity hash
         // rather than its elements.
         return "ToAverage(actionId=" + this.getActionId() + "){marks=" + this.getMarks() + "}";
      }
   }
}
