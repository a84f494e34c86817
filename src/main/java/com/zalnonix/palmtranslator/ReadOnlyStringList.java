/*
 * Exposes a ReadOnlyList as an unmodifiable List of String. Size, element lookup and asList go
 * straight to the delegate, and each value read through get or the iterators is cast to String.
 * Changes are refused: addElement and the iterators' add, set and remove throw
 * UnsupportedOperationException. AbstractList's own add, set and remove, which are not overridden
 * here, throw the same exception by default.
 */
package com.zalnonix.palmtranslator;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class ReadOnlyStringList extends AbstractList<String> implements RandomAccess, ReadOnlyList {

   public final ReadOnlyList delegate;

   public ReadOnlyStringList(ReadOnlyList delegate) {
      this.delegate = delegate;
   }

   @Override
   public List<?> asList() {
      return this.delegate.asList();
   }

   @Override
   public String get(int index) {
      // A delegate element that is not a String fails here with ClassCastException, at read time
      // rather than when the wrapper is built.
      return (String) this.delegate.get(index);
   }

   @Override
   public ListElement getElement(int index) {
      return this.delegate.getElement(index);
   }

   @Override
   public Iterator<String> iterator() {
      return new Iterator<String>() {
         // Each iterator() call asks the delegate for a fresh iterator, and elements are cast one
         // by one in next.
         Iterator<String> delegate = ReadOnlyStringList.this.delegate.iterator();

         public boolean hasNext() {
            return this.delegate.hasNext();
         }

         public String next() {
            return (String) this.delegate.next();
         }

         public void remove() {
            throw new UnsupportedOperationException();
         }
      };
   }

   @Override
   public ListIterator<String> listIterator(int index) {
      return new ListIterator<String>() {
         ListIterator<String> delegate;

         {
            // The delegate list iterator opens at the requested index when the anonymous iterator
            // is created, so any bounds check on index is left to the delegate.
            this.delegate = ReadOnlyStringList.this.delegate.listIterator(index);
         }

         public void add(String value) {
            throw new UnsupportedOperationException();
         }

         public boolean hasNext() {
            return this.delegate.hasNext();
         }

         public boolean hasPrevious() {
            return this.delegate.hasPrevious();
         }

         public String next() {
            return (String) this.delegate.next();
         }

         public int nextIndex() {
            return this.delegate.nextIndex();
         }

         public String previous() {
            return (String) this.delegate.previous();
         }

         public int previousIndex() {
            return this.delegate.previousIndex();
         }

         public void remove() {
            throw new UnsupportedOperationException();
         }

         public void set(String value) {
            throw new UnsupportedOperationException();
         }
      };
   }

   @Override
   public int size() {
      return this.delegate.size();
   }

   @Override
   public ReadOnlyList asReadOnly() {
      // The list is already read-only, so it returns itself instead of adding another wrapper.
      return this;
   }

   @Override
   public void addElement(ListElement element) {
      throw new UnsupportedOperationException();
   }
}
