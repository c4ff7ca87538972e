package uk.seltedor.baseball;

class c_Map2{
}
