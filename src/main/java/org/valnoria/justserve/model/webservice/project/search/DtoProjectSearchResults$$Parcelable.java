/*
 * Writes DtoProjectSearchResults to an Android Parcel and reads it back through Parceler's
 * identity tracking. The results object and each snippet are written once and referenced by an
 * integer identity afterwards. write and read must handle fields in the same order: identity,
 * project count or -1, each snippet, then count.
 */
package org.valnoria.justserve.model.webservice.project.search;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DtoProjectSearchResults$$Parcelable implements Parcelable, ParcelWrapper<DtoProjectSearchResults> {

  private DtoProjectSearchResults dtoProjectSearchResults$$0;

  public DtoProjectSearchResults$$Parcelable(DtoProjectSearchResults dtoProjectSearchResults$$2) {
    dtoProjectSearchResults$$0 = dtoProjectSearchResults$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(dtoProjectSearchResults$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(DtoProjectSearchResults dtoProjectSearchResults$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // A key other than -1 means this object was already written to this parcel. Only its identity
    // is written, so shared references stay shared after reading.
    int identity$$0 = identityMap$$0.getKey(dtoProjectSearchResults$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(dtoProjectSearchResults$$1));
      // A -1 length marks a null array, so read can tell null apart from an empty array of length
      // 0. For example, two snippets and a count of 5 give the sequence identity, 2, snippet,
      // snippet, 5. A null array with a count of 5 gives identity, -1, 5.
      if (dtoProjectSearchResults$$1.getProjects() == null) {
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(dtoProjectSearchResults$$1.getProjects().length);
        for (DtoProjectSnippet dtoProjectSnippet$$0 : dtoProjectSearchResults$$1.getProjects()) {
          DtoProjectSnippet$$Parcelable.write(dtoProjectSnippet$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1.writeInt(dtoProjectSearchResults$$1.getCount());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public DtoProjectSearchResults getParcel() {
    return dtoProjectSearchResults$$0;
  }

  public static final Parcelable.Creator<DtoProjectSearchResults$$Parcelable> CREATOR = new Parcelable.Creator<DtoProjectSearchResults$$Parcelable>() {

    @Override
    public DtoProjectSearchResults$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new DtoProjectSearchResults$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public DtoProjectSearchResults$$Parcelable[] newArray(int size) {
      return new DtoProjectSearchResults$$Parcelable[size];
    }
  }

  ;

  public static DtoProjectSearchResults read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    // An identity that is already known is returned as the same instance. If that identity is
    // still only reserved, the object is still being built, so returning it would expose a
    // half-filled result and the read throws instead.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (DtoProjectSearchResults) identityMap$$1.get(identity$$1);
    } else {
      // A key is reserved and the empty object stored before the snippets are read. Snippets that
      // refer back to this object then resolve to it instead of recursing.
      int key = identityMap$$1.reserve();
      DtoProjectSearchResults dtoProjectSearchResults$$3 = new DtoProjectSearchResults();
      identityMap$$1.put(key, dtoProjectSearchResults$$3);
      DtoProjectSnippet[] dtoProjectSnippets$$0;
      int int$$0 = parcel$$3.readInt();
      // Any negative length, not just -1, restores a null array.
      if (int$$0 < 0) {
        dtoProjectSnippets$$0 = null;
      } else {
        dtoProjectSnippets$$0 = new DtoProjectSnippet[int$$0];
        for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
          dtoProjectSnippets$$0[i$$0] = DtoProjectSnippet$$Parcelable.read(parcel$$3, identityMap$$1);
        }
      }
      dtoProjectSearchResults$$3.setProjects(dtoProjectSnippets$$0);
      dtoProjectSearchResults$$3.setCount(parcel$$3.readInt());
      // The object is also stored under the identity read from the parcel, so later references in
      // the same parcel resolve to this instance.
      identityMap$$1.put(identity$$1, dtoProjectSearchResults$$3);
      return dtoProjectSearchResults$$3;
    }
  }
}
