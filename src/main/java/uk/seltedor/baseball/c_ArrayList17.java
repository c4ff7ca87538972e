package uk.seltedor.baseball;

class c_ArrayList17{
}
