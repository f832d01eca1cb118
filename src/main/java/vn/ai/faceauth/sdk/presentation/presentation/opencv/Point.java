/*
 * Holds a mutable two-dimensional point with double coordinates, and supports copying, a dot
 * product, value equality and a hash built from the bit patterns of both coordinates.
 */
package vn.ai.faceauth.sdk.presentation.presentation.opencv;

import app.guard.NativeBridge;

public class Point {
   public double x;
   public double y;

   public Point() {
      this(0.0D, 0.0D);
   }

   public Point(double x, double y) {
      this.x = x;
      this.y = y;
   }

   /**
    * Runs the no-argument constructor first so the point starts at (0, 0), then set copies
    * whatever vals supplies.
    */
   public Point(double[] vals) {
      this();
      set(vals);
   }

   @Override
   public Point clone() {
      return new Point(this.x, this.y);
   }

   public double dot(Point p) {
      return this.x * p.x + this.y * p.y;
   }

   @Override
   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(!(obj instanceof Point)) {
         return false;
      } else {
         Point it = (Point)obj;
         // Compares with ==, so a NaN coordinate never equals itself while 0.0 equals -0.0.
         return this.x == it.x && this.y == it.y;
      }
   }

   @Override
   public int hashCode() {
      byte result = 1;
      // Each coordinate's 64-bit pattern is folded to 32 bits by XOR of its high and low halves,
      // then combined as 31 * (31 + xHash) + yHash.
      long bits = Double.doubleToLongBits(this.x);
      int xHash = (int)(bits ^ bits >>> 32);
      bits = Double.doubleToLongBits(this.y);
      int yHash = (int)(bits ^ bits >>> 32);
      int result1 = 31 * result + xHash;
      result1 = 31 * result1 + yHash;
      return result1;
   }

   /**
    * Missing entries default to zero: null gives (0, 0), {5} gives (5, 0), and entries past index
    * 1 are ignored.
    */
   public void set(double[] vals) {
      if(vals != null) {
         this.x = vals.length > 0?vals[0]:0.0D;
         this.y = vals.length > 1?vals[1]:0.0D;
      } else {
         this.x = this.y = 0.0D;
      }

   }

   @Override
   public String toString() {
      return NativeBridge.decodeString(6) + this.x + NativeBridge.decodeString(7) + this.y + NativeBridge.decodeString(8);
   }

}
